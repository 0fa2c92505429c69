// Stand-in for Jade (snownee.jade.api): BlockAccessor, the block being looked at.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record BlockAccessor(Level getLevel, BlockPos getPosition) {
    /**
     * Read from the level on each call, unlike Jade, which stores the state when built.
     */
    public BlockState getBlockState() { return getLevel.m_8055_(getPosition); }
    public Block getBlock() { return getBlockState().m_60734_(); }
    public BlockEntity getBlockEntity() { return getLevel.m_7702_(getPosition); }
}
