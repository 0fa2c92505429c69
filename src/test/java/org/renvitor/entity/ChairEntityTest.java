/*
 * Tests the chair entity. It is created at a block position and centred there, seats a player who
 * is not sneaking, lets only one player ride, and removes itself once it has no rider.
 */
package org.renvitor.entity;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;

import org.junit.jupiter.api.Test;
import org.renvitor.InWorldTest;

class ChairEntityTest extends InWorldTest {
    final ChairEntity chair = new ChairEntity(level, new BlockPos(3, 64, -2));

    @Test
    void aPlayerSitsLowerAndGetsOffAboveAndTheEmptyChairGoes() {
        // Block (3, 64, -2) gives the position (3.5, 64.5, -1.5): each coordinate is raised by
        // 0.5.
        assertArrayEquals(new double[]{3.5, 64.5, -1.5}, new double[]{chair.getX(), chair.getY(), chair.getZ()});
        player.setShiftKeyDown(true);
        // A sneaking player is passed over. Without sneaking, the player mounts and sits at 64.2.
        assertEquals(PASS, chair.m_6096_(player, InteractionHand.MAIN_HAND));
        player.setShiftKeyDown(false);
        assertEquals(CONSUME, chair.m_6096_(player, InteractionHand.MAIN_HAND));
        assertEquals(64.2, player.getY(), 1e-9);
        // A second player is turned away while the seat is taken.
        assertEquals(PASS, chair.m_6096_(new ServerPlayer(level), InteractionHand.MAIN_HAND));
        player.stopRiding();
        // Getting off puts the player at the chair's x and z, 0.5 above it at 65.0, and the empty
        // chair is removed.
        assertArrayEquals(new double[]{3.5, 65.0, -1.5}, new double[]{player.getX(), player.getY(), player.getZ()});
        assertTrue(chair.isRemoved());
    }

    @Test
    void aChairWithoutARiderGoesAtItsNextTick() {
        // Even without a dismount, a tick with no rider removes the chair.
        chair.m_8119_();
        assertTrue(chair.isRemoved());
    }
}
