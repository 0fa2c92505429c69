/*
 * Tests the picnic basket through the host. Left clicks toggle IS_OPEN, and each use click with
 * food puts one item into the single slot, up to a per-item cap. An empty hand takes one back, a
 * carpet dyes a plain basket, and breaking keeps the contents in the dropped item. open and
 * contents read the state and slot 0 at the fixed position, and openBasketWith places a plain
 * basket, opens it and adds items one click at a time.
 */
package org.renvitor.block;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.renvitor.InWorldTest;
import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.registry.ModBlocks;

class PicnicBasketBlockTest extends InWorldTest {
    final BlockPos pos = new BlockPos(0, 64, 0);

    boolean open() {
        return level.m_8055_(pos).m_61143_(PicnicBasketBlock.IS_OPEN);
    }

    ItemStack contents() {
        return ((PicnicBasketBlockEntity) level.m_7702_(pos)).m_8020_(0);
    }

    InteractionResult click() {
        return Host.use(player, pos, Vec3.m_82512_(pos));
    }

    /** Places a plain basket, opens it and puts in count of item. */
    void openBasketWith(ItemLike item, int count) {
        hold(ModBlocks.PICNIC_BASKET.get(), 1);
        Host.place(player, pos);
        Host.leftClick(player, pos);
        hold(item, count);
        for (int i = 0; i < count; i++) assertEquals(SUCCESS, click());
    }

    @Test
    void leftClicksOpenAndCloseAndOnlyAnOpenBasketFillsUpToTheCap() {
        hold(ModBlocks.PICNIC_BASKET.get(), 1);
        Host.place(player, pos);
        hold(Items.f_42410_, 8);
        // A closed basket passes the use click and takes nothing.
        assertEquals(PASS, click());
        Host.leftClick(player, pos);
        assertTrue(open());
        // Six clicks put in six, this item's cap. The empty-hand click then takes one out, leaving
        // five inside and one in the inventory.
        for (int i = 0; i < 6; i++) assertEquals(SUCCESS, click());
        // Holding air empties the hand and discards the two left over, so the inventory count sees
        // only the item taken out.
        hold(Items.AIR, 0);
        assertEquals(SUCCESS, click());
        assertEquals(5, contents().m_41613_());
        assertEquals(1, player.m_150109_().countItem(Items.f_42410_));
        // Full, or holding another kind: what is held stays in the hand.
        hold(Items.f_42410_, 2);
        click();
        click();
        assertEquals(1, heldCount());
        // A different item is refused because the one slot already holds another kind.
        hold(Items.f_42619_, 1);
        click();
        assertEquals(1, heldCount());
        assertSame(Items.f_42410_, contents().m_41720_());
        Host.leftClick(player, pos);
        assertFalse(open());
        // Once closed, a use click neither adds nor removes anything.
        int inside = contents().m_41613_();
        assertEquals(PASS, click());
        assertEquals(inside, contents().m_41613_());
    }

    @Test
    void breadStopsAtFour() {
        openBasketWith(Items.f_42406_, 4);
        // The block entity's own slot check also refuses another one at four, so the cap holds
        // inside the container and not only in the click handling.
        assertFalse(((PicnicBasketBlockEntity) level.m_7702_(pos)).m_7013_(0, new ItemStack(Items.f_42406_)));
        // With the inventory filled and the basket at its cap, a click leaves one in the hand and
        // puts that item on the ground.
        for (int i = 0; i < 36; i++) player.m_150109_().items.add(new ItemStack(Items.f_42410_));
        hold(Items.f_42406_, 1);
        click();
        assertEquals(1, heldCount());
        assertTrue(dropped(Items.f_42406_));
    }

    @Test
    void aCarpetDyesAnOpenPlainBasketAndASneakingLeftClickTakesItBack() {
        openBasketWith(Items.f_42410_, 2);
        hold(Blocks.f_50350_, 1);
        // Used on the open plain basket, the carpet is consumed and the block becomes the matching
        // dyed basket, keeping its open state and contents.
        assertEquals(SUCCESS, click());
        assertEquals("red_picnic_basket", ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()).m_135815_());
        assertTrue(open() && contents().m_41613_() == 2 && player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        // A sneaking left click turns it back to plain, again keeping state and contents, and
        // drops the carpet.
        player.setShiftKeyDown(true);
        Host.leftClick(player, pos);
        assertSame(ModBlocks.PICNIC_BASKET.get(), level.m_8055_(pos).m_60734_());
        assertTrue(open() && contents().m_41613_() == 2);
        assertTrue(dropped(Blocks.f_50350_));
    }

    @Test
    void aBrokenBasketKeepsItsContentsInItsItem() {
        openBasketWith(Items.f_42410_, 3);
        Host.breakBlock(player, pos);
        // The first entity in the level is taken as the drop, which is the basket item.
        ItemStack basket = ((ItemEntity) level.entities.get(0)).m_32055_();
        assertSame(ModBlocks.PICNIC_BASKET.get().m_5456_(), basket.m_41720_());
        List<Component> tooltip = new ArrayList<>();
        // The block's tooltip, given the dropped stack, shows the stored contents in the same
        // "<name> xN" form that the Jade provider uses.
        ModBlocks.PICNIC_BASKET.get().m_5871_(basket, level, tooltip, null);
        assertEquals(new ItemStack(Items.f_42410_).m_41786_().getString() + " x3", tooltip.get(0).getString());
        player.m_21008_(InteractionHand.MAIN_HAND, basket);
        // Placing the carried stack restores all three items into the new block entity.
        Host.place(player, pos);
        assertEquals(3, contents().m_41613_());
        assertSame(Items.f_42410_, contents().m_41720_());
    }
}
