/*
 * Tests the hanging hook on the server. Clicks at chosen x and z on a placed hook pick one of its
 * four slots. place sets a support block in the facing direction, turns the player that way and
 * places the hook, returning its block entity. The tests cover slot choice by click position and
 * facing, the tag that limits what hangs, the free-space rule below for some items, drops on
 * breaking, and the block entity type shared by all four variants.
 */
package org.renvitor.block;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.renvitor.InWorldTest;
import org.renvitor.block.entity.HangingHookBlockEntity;
import org.renvitor.registry.ModBlockEntityTypes;
import org.renvitor.registry.ModBlocks;

class HangingHookBlockTest extends InWorldTest {
    final BlockPos pos = new BlockPos(0, 64, 0);

    HangingHookBlockEntity place(BlockPos at, ItemLike block, Direction facing) {
        // The support is set first and the player's yaw is matched to the facing, so the placement
        // sees both the support and the direction.
        level.m_46597_(at.m_121945_(facing), Blocks.f_50069_.m_49966_());
        player.setYRot(facing.m_122435_());
        hold(block, 1);
        assertEquals(SUCCESS, Host.place(player, at));
        return (HangingHookBlockEntity) level.m_7702_(at);
    }

    /** A click at x and z inside the block. */
    InteractionResult click(double x, double z) {
        // A y of 64.8 lies inside the block at y 64; only x and z change between clicks.
        return Host.use(player, pos, new Vec3(x, 64.8, z));
    }

    @Test
    void theClickPicksTheHookAndAnEmptyHookTakesOneHangableItem() {
        HangingHookBlockEntity entity = place(pos, ModBlocks.IRON_HANGING_HOOK.get(), Direction.NORTH);
        hold(Items.f_42579_, 2);
        // Facing north, a click at x 0.6 lands in slot 2. Only one of the two held items is hung,
        // leaving one in the hand.
        assertEquals(SUCCESS, click(0.6, 0.5));
        assertEquals(1, heldCount());
        // Exactly slot 2 is filled, and the other three stay empty.
        for (int slot = 0; slot < 4; slot++) assertEquals(slot == 2, !entity.m_8020_(slot).m_41619_());
        // This second block entity stands in for a client. Loading the server's update tag into it
        // shows that both filling and emptying reach a client.
        HangingHookBlockEntity client = new HangingHookBlockEntity(pos, level.m_8055_(pos));
        client.m_142466_(entity.m_5995_());
        hold(Items.f_42410_, 1);
        // An item outside the hangable tag passes on the empty slot at x 0.1. Clicking the filled
        // slot 2 still takes the hung item back, even with that other item in hand.
        assertEquals(PASS, click(0.1, 0.5));
        assertEquals(SUCCESS, click(0.6, 0.5));
        assertTrue(entity.m_7983_());
        client.m_142466_(entity.m_5995_());
        assertTrue(client.m_7983_());
        // The main hand now holds the other item, so the one hung item found in the inventory must
        // be the one taken back.
        assertEquals(1, player.m_150109_().countItem(Items.f_42579_));

        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        // Facing west, the slots turn with the hook, so a click at z 0.1 reaches slot 3.
        entity = place(pos, ModBlocks.IRON_HANGING_HOOK.get(), Direction.WEST);
        hold(Items.f_42579_, 1);
        click(0.5, 0.1);
        assertFalse(entity.m_8020_(3).m_41619_());
    }

    @Test
    void salmonNeedsTheBlockBelowFreeAndFallsWhenItFills() {
        HangingHookBlockEntity entity = place(pos, ModBlocks.COPPER_HANGING_HOOK.get(), Direction.NORTH);
        // With a solid block below, the held item fails on slot 0. With air below, it hangs there.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        hold(Items.f_42527_, 2);
        assertEquals(FAIL, click(0.1, 0.5));
        level.m_46597_(pos.m_7495_(), Blocks.f_50016_.m_49966_());
        assertEquals(SUCCESS, click(0.1, 0.5));
        hold(Items.f_42579_, 1);
        // Facing north, x 0.9 is slot 3, which takes a second item so the later checks can tell
        // the two slots apart.
        click(0.9, 0.5);
        // Filling the space below after the item has hung pushes it out of slot 0 into the world,
        // while slot 3 keeps its item.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        assertTrue(entity.m_8020_(0).m_41619_());
        assertTrue(dropped(Items.f_42527_));
        assertEquals(Items.f_42579_, entity.m_8020_(3).m_41720_());
    }

    @Test
    void breakingDropsEveryHungItem() {
        place(pos, ModBlocks.IRON_RACK_HANGING_HOOK.get(), Direction.NORTH);
        hold(Items.f_42579_, 1);
        // On the rack variant, x 0.1 and x 0.4 are different slots. Were they the same, the second
        // click would take the first item back, and the check that both items dropped would fail.
        click(0.1, 0.5);
        hold(Items.f_42485_, 1);
        click(0.4, 0.5);
        Host.breakBlock(player, pos);
        assertTrue(dropped(Items.f_42579_) && dropped(Items.f_42485_));
    }

    @Test
    void allFourHangingHooksShareTheBlockEntityType() {
        // x grows by 2 on each pass: each hook sits at x with its east support at x + 1, so the
        // next hook at x + 2 never meets it.
        int x = 0;
        for (var block : new ItemLike[]{ModBlocks.IRON_HANGING_HOOK.get(), ModBlocks.COPPER_HANGING_HOOK.get(),
                ModBlocks.IRON_RACK_HANGING_HOOK.get(), ModBlocks.COPPER_RACK_HANGING_HOOK.get()}) {
            assertSame(ModBlockEntityTypes.HANGING_HOOK.get(), place(new BlockPos(x += 2, 70, 0), block, Direction.EAST).getType());
        }
    }
}
