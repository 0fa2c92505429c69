/*
 * Tests what happens to an egg laid by the chicken at (0.5, 64, 0.5). Host.layEgg runs the laying
 * and returns the dropped item entity, or null when there is none. One test has the egg join a
 * nearby egg block that has room, one has it form a new egg block on sturdy ground, and one has it
 * drop as an item over air.
 */
package org.renvitor.mixin;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.dfood.block.FoodBlock;
import org.dfood.util.DFoodUtils;
import org.junit.jupiter.api.Test;
import org.renvitor.InWorldTest;

class ChickenMixinTest extends InWorldTest {
    final Chicken chicken = EntityType.CHICKEN.create(level);
    /**
     * The egg's block comes from DFoodUtils' item-to-block mapping. Its NUMBER_OF_FOOD property
     * holds the count, and MAX_FOOD is the cap.
     */
    final BlockState egg = DFoodUtils.getBlockStateFromItem(Items.f_42521_);
    final FoodBlock eggBlock = (FoodBlock) egg.m_60734_();

    ChickenMixinTest() {
        chicken.m_6034_(0.5, 64, 0.5);
    }

    @Test
    void theEggJoinsANearbyEggBlockBelowItsCap() throws Exception {
        // One egg block is already at MAX_FOOD and the other holds 2. Both are near the chicken,
        // and the second is one level lower.
        BlockPos full = new BlockPos(-1, 64, 0), two = new BlockPos(1, 63, 2);
        level.m_46597_(full, egg.m_61124_(eggBlock.NUMBER_OF_FOOD, eggBlock.MAX_FOOD));
        level.m_46597_(two, egg.m_61124_(eggBlock.NUMBER_OF_FOOD, 2));
        // Nothing drops: the full block is left unchanged and the one holding 2 grows to 3.
        assertNull(Host.layEgg(chicken));
        assertEquals(eggBlock.MAX_FOOD, level.m_8055_(full).m_61143_(eggBlock.NUMBER_OF_FOOD));
        assertEquals(3, level.m_8055_(two).m_61143_(eggBlock.NUMBER_OF_FOOD));
        assertFalse(dropped(Items.f_42521_));
    }

    @Test
    void theEggBecomesAnEggBlockOnASturdySpotFacingTheChicken() throws Exception {
        // A solid block under the chicken turns its own position into a spot for a new egg block.
        level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
        // A yaw of 90 faces the chicken west, and the new block's FACING is set to west to match.
        chicken.setYRot(90);
        assertNull(Host.layEgg(chicken));
        assertEquals(egg.m_61124_(FoodBlock.FACING, Direction.WEST), level.m_8055_(new BlockPos(0, 64, 0)));
        assertFalse(dropped(Items.f_42521_));
    }

    @Test
    void overAirTheEggDropsAsAnItem() throws Exception {
        // With nothing around, layEgg returns the dropped egg entity.
        assertSame(Items.f_42521_, Host.layEgg(chicken).m_32055_().m_41720_());
        assertTrue(dropped(Items.f_42521_));
    }
}
