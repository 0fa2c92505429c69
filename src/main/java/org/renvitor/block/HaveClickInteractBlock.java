/*
 * Declares one callback for blocks that react to a click on the server, given the server level,
 * position, player, hand and clicked face.
 */
package org.renvitor.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.state.BlockState;

public interface HaveClickInteractBlock {
    void onClickBlock(BlockState state, ServerLevel level, BlockPos pos, ServerPlayer player, InteractionHand hand, Direction direction);
}
