/*
 * A single-slot hook that hangs from the block above and holds one item from a shared allow-list
 * in a HookBlockEntity. Using it first takes out any hung item; only an empty hook accepts a new
 * allowed item from the hand. It needs support from above and rejects a Blocks.f_50184_ there
 * whose axis satisfies m_122478_. At placement it records whether Blocks.f_50184_ is above, which
 * lengthens its shape. Pistons destroy it, and replacing it with another block spills its
 * contents.
 */
package org.renvitor.block;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.renvitor.block.entity.HookBlockEntity;
import org.jetbrains.annotations.Nullable;

public class HookBlock extends BaseEntityBlock {
    /**
     * The full set of items the hook accepts. Every hook shares it.
     */
    private static final Set<Item> ALLOWED_ITEMS = new HashSet<>();

    /**
     * Public, so other code can add to the shared set; an addition applies to every hook at once,
     * and adding the same item twice has no effect.
     */
    public static void addAllowedItem(Item item) {
        ALLOWED_ITEMS.add(item);
    }

    static {
        addAllowedItem(Items.f_42579_);
        addAllowedItem(Items.f_42580_);
        addAllowedItem(Items.f_42485_);
        addAllowedItem(Items.f_42486_);
        addAllowedItem(Items.f_42658_);
        addAllowedItem(Items.f_42659_);
        addAllowedItem(Items.f_42526_);
        addAllowedItem(Items.f_42530_);
        addAllowedItem(Items.f_42527_);
        addAllowedItem(Items.f_42531_);
        addAllowedItem(Items.f_42528_);
    }

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Chosen in m_5573_ from the block above and read only by m_5940_ to choose the longer shape.
     */
    public static final BooleanProperty HAS_CHAIN = BooleanProperty.m_61465_("has_chain");

    /**
     * Both shapes are a three-pixel-wide post centred in the block and reaching the top;
     * SHAPE_MORE reaches down to y 6 instead of y 8.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(6.5, 8, 6.5, 9.5, 16, 9.5);
    protected static final VoxelShape SHAPE_MORE = Block.m_49796_(6.5, 6, 6.5, 9.5, 16, 9.5);

    public HookBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Fails when the block above is Blocks.f_50184_ with an axis for which m_122478_ holds.
        // Otherwise the block above decides, through m_247087_.
        BlockState above = world.m_8055_(pos.m_7494_());
        // An above block that fails this axis test rejects the hook even when it would otherwise
        // support it.
        if (above.m_60713_(Blocks.f_50184_) && above.m_61143_(ChainBlock.f_55923_).m_122478_()) return false;
        return !(above.m_247087_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return state.m_61143_(HAS_CHAIN) ? SHAPE_MORE : SHAPE;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // Survival is checked again on every neighbour update, from any direction. The state turns
        // into the default state of Blocks.f_50016_ when the support test fails.
        return !state.m_60710_(world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof Container container) {
                // The contents are spilled by the library helper before neighbours are told of the
                // change.
                Containers.m_19002_(world, pos, container);
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity instanceof HookBlockEntity entity) {
            ItemStack heldStack = player.m_21120_(hand);

            // Removal takes priority, so a click on an occupied hook never hangs the held item in
            // the same click.
            if (!entity.m_7983_()) {
                // Remove the existing item from the hook and return it to the player's inventory
                ItemStack taken = entity.m_8016_(0);
                if (!player.m_150109_().m_150079_(taken))
                    world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), taken));
                // Play sound effect
                world.m_5594_(null, pos, SoundEvents.f_11745_, SoundSource.BLOCKS, 0.5F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            if (!heldStack.m_41619_() && ALLOWED_ITEMS.contains(heldStack.m_41720_())) {
                ItemStack stackToHang = heldStack.m_41777_();
                stackToHang.m_41764_(1);

                // Set the item to the hook
                entity.m_6836_(0, stackToHang);
                // The held stack always loses one item here, whatever the player.
                heldStack.m_41774_(1);

                // Play sound effect
                world.m_5594_(null, pos, SoundEvents.f_11794_, SoundSource.BLOCKS, 0.5F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            // Reached when the hand is empty or holds an item outside ALLOWED_ITEMS.
            return InteractionResult.PASS;
        }
        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HookBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // HAS_CHAIN is true when the block above is Blocks.f_50184_.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_())
                .m_61124_(HAS_CHAIN, ctx.m_43725_().m_8055_(ctx.m_8083_().m_7494_()).m_60713_(Blocks.f_50184_));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, HAS_CHAIN);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // Pistons break the hook instead of moving it, and m_6810_ then spills what it held.
        return PushReaction.DESTROY;
    }
}
