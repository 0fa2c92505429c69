/*
 * Tests the ceiling hook. placeUnder sets a block above the hook position before placing, because
 * the hook's state depends on what is above it, and click uses the block at the hook's centre. The
 * tests cover the placement state (facing and chain), hanging and returning one allowed item,
 * leaving when the support goes, and where the renderer draws the hung food block.
 */
package org.renvitor.block;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import net.minecraft.client.renderer.block.BlockRenderDispatcher.Drawn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.dfood.util.DFoodUtils;
import org.junit.jupiter.api.Test;
import org.renvitor.InWorldTest;
import org.renvitor.block.entity.HookBlockEntity;
import org.renvitor.registry.ModBlocks;

class HookBlockTest extends InWorldTest {
    final BlockPos hook = new BlockPos(0, 64, 0);

    HookBlockEntity placeUnder(Block above) {
        level.m_46597_(hook.m_7494_(), above.m_49966_());
        hold(ModBlocks.HOOK.get(), 1);
        assertEquals(SUCCESS, Host.place(player, hook));
        return (HookBlockEntity) level.m_7702_(hook);
    }

    InteractionResult click() {
        return Host.use(player, hook, Vec3.m_82512_(hook));
    }

    @Test
    void placedFacingThePlayerWithAChainOnlyUnderAChain() {
        // A yaw of 90 faces the player west, and the placed hook takes that same facing.
        player.setYRot(90);
        placeUnder(Blocks.f_50069_);
        assertEquals(Direction.WEST, level.m_8055_(hook).m_61143_(HookBlock.FACING));
        assertFalse(level.m_8055_(hook).m_61143_(HookBlock.HAS_CHAIN));
        level.m_46597_(hook, Blocks.f_50016_.m_49966_());
        // HAS_CHAIN is set under this block and left false under the other one.
        placeUnder(Blocks.f_50184_);
        assertTrue(level.m_8055_(hook).m_61143_(HookBlock.HAS_CHAIN));

        hold(ModBlocks.HOOK.get(), 1);
        // With only air above, placement fails and the position stays air.
        assertEquals(FAIL, Host.place(player, new BlockPos(5, 64, 5)));
        assertTrue(level.m_8055_(new BlockPos(5, 64, 5)).m_60795_());
    }

    @Test
    void hangsOneAllowedItemAndGivesItBack() {
        HookBlockEntity entity = placeUnder(Blocks.f_50069_);
        hold(Items.f_42410_, 1);
        // An item the hook does not accept passes and stays in the hand.
        assertEquals(PASS, click());
        assertEquals(1, heldCount());
        hold(Items.f_42579_, 3);
        // One of the three is hung, so two remain in the hand.
        assertEquals(SUCCESS, click());
        assertEquals(Items.f_42579_, entity.m_8020_(0).m_41720_());
        assertEquals(2, heldCount());
        // A second click takes the hung item back instead of hanging another. The item goes into
        // the inventory, not the hand, which still holds 2.
        assertEquals(SUCCESS, click());
        assertTrue(entity.m_7983_());
        assertEquals(1, player.m_150109_().countItem(Items.f_42579_));
        assertEquals(2, heldCount());
        hold(Items.f_42485_, 1);
        click();
        // The 36 added stacks fill the inventory, so the item taken back has nowhere to go and is
        // dropped into the world.
        for (int i = 0; i < 36; i++) player.m_150109_().items.add(new ItemStack(Items.f_42410_));
        click();
        assertTrue(dropped(Items.f_42485_));
    }

    @Test
    void leavesWithItsSupportDroppingTheHungItem() {
        placeUnder(Blocks.f_50069_);
        hold(Items.f_42579_, 1);
        click();
        // Removing the block above makes the hook itself go, and its hung item drops.
        level.m_46597_(hook.m_7494_(), Blocks.f_50016_.m_49966_());
        assertTrue(level.m_8055_(hook).m_60795_());
        assertTrue(dropped(Items.f_42579_));
    }

    @Test
    void rendererDrawsTheHungFoodBlockLowerOnAChain() {
        var drawn = Host.BLOCK_RENDERER.drawn;
        HookBlockEntity entity = placeUnder(Blocks.f_50069_);
        int before = drawn.size();
        // An empty hook draws nothing, so the record does not grow.
        Host.render(entity);
        assertEquals(before, drawn.size());
        hold(Items.f_42579_, 1);
        click();
        Host.render(entity);
        Drawn plain = drawn.get(drawn.size() - 1);
        // The renderer draws the block state that DFoodUtils maps the hung item to, not an item
        // model.
        assertEquals(DFoodUtils.getBlockStateFromItem(Items.f_42579_), plain.what());

        level.m_46597_(hook, Blocks.f_50016_.m_49966_());
        entity = placeUnder(Blocks.f_50184_);
        hold(Items.f_42579_, 1);
        click();
        Host.render(entity);
        // With a chain, the same item is drawn 0.1 lower. This is read from m31, the y translation
        // of the pose matrix.
        assertEquals(plain.pose().m31() - 0.1f, drawn.get(drawn.size() - 1).pose().m31(), 1e-5);
    }
}
