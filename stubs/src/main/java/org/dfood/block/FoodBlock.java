// Stand-in for the food mod (org.dfood), written from its callers: FoodBlock, a stack of one food placed as a block, facing a way, that stays only on a sturdy top face.
package org.dfood.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FoodBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /** Handed from the constructor to m_7926_, which the block's constructor calls first. */
    private static IntegerProperty pendingNumber;

    public final IntegerProperty NUMBER_OF_FOOD;
    public final int MAX_FOOD;

    public FoodBlock(BlockBehaviour.Properties properties, int maxFood) {
        super(withNumberProperty(properties, maxFood));
        NUMBER_OF_FOOD = pendingNumber;
        MAX_FOOD = maxFood;
    }

    private static BlockBehaviour.Properties withNumberProperty(BlockBehaviour.Properties properties, int maxFood) {
        pendingNumber = IntegerProperty.m_61631_("number_of_food", 1, maxFood);
        return properties;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(FACING, pendingNumber); }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP);
    }
}
