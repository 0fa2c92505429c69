/*
 * A wall-mounted block with four hook slots, held in a HangingHookBlockEntity, where the clicked
 * spot along the mounting wall picks which slot a use acts on. Using an empty slot while holding
 * an item from ModTags.HANGABLE_ITEMS hangs one copy of it, and using a filled slot gives that
 * item back or drops it. Items in a small shared set need the space below to be free, both when
 * they are hung and afterwards, so a change below that fills that space drops them. The block
 * survives only while its neighbour in the FACING direction can hold it, and replacing it with
 * another block drops every hung item.
 */
package org.renvitor.block;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.dfood.util.DFoodUtils;
import org.renvitor.block.entity.HangingHookBlockEntity;
import org.renvitor.registry.ModTags;

public class HangingHookBlock extends BaseEntityBlock {
    /**
     * Items that hang down into the block below. needsTwoBlockSpace reads this set both when an
     * item is hung and when the block beneath changes, and every instance shares it.
     */
    private static final Set<Item> TWO_BLOCK_SPACE_ITEMS = new HashSet<>();

    static {
        TWO_BLOCK_SPACE_ITEMS.add(Items.f_42527_);
        TWO_BLOCK_SPACE_ITEMS.add(Items.f_42531_);
    }

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Each shape is a slab in the top six pixels (y 10 to 16), two pixels thick against the side
     * its constant names. For example, WEST covers x 0 to 2 and EAST covers x 14 to 16, and
     * m_5940_ picks one from FACING.
     */
    private static final VoxelShape WEST_SHAPE = Block.m_49796_(0, 10, 0, 2, 16, 16);
    private static final VoxelShape NORTH_SHAPE = Block.m_49796_(0, 10, 0, 16, 16, 2);
    private static final VoxelShape EAST_SHAPE = Block.m_49796_(14, 10, 0, 16, 16, 16);
    private static final VoxelShape SOUTH_SHAPE = Block.m_49796_(0, 10, 14, 16, 16, 16);

    public HangingHookBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces north, and placement through m_5573_ replaces that with the
        // direction from the context.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        return switch (direction) {
            case NORTH -> NORTH_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            case EAST -> EAST_SHAPE;
            // Only the four horizontal directions have a shape, so any other FACING value throws
            // here instead of returning a shape.
            default -> throw new IllegalStateException("Unexpected direction: " + direction);
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        //determine hook index based on hit position relative to the facing
        Vec3 hitPos = hit.m_82450_().m_82546_(Vec3.m_82528_(pos));
        // The hit is made relative to the block's corner, so its coordinates lie roughly in 0..1,
        // which is what computeIndex expects.
        int hookIndex = computeIndex(state.m_61143_(FACING), hitPos);

        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity instanceof HangingHookBlockEntity entity) {
            ItemStack heldStack = player.m_21120_(hand);

            // Retrieve the item hanging on the specific hook
            ItemStack hookedStack = entity.m_8020_(hookIndex);

            // Empty slot means the hang path. A filled slot is always emptied, whatever the player
            // holds.
            if (hookedStack.m_41619_()) {
                // Check if the player is holding a hangable item
                if (!heldStack.m_41619_() && heldStack.m_204117_(ModTags.HANGABLE_ITEMS)) {
                    // Check if the item requires two block spaces
                    if (needsTwoBlockSpace(heldStack)) {
                        BlockPos belowPos = pos.m_7495_();
                        // Two-space items are refused outright when the block directly below is
                        // not free; the slot stays empty and FAIL is returned.
                        if (!world.m_8055_(belowPos).m_60795_()) {
                            // Cannot place item requiring two block spaces
                            return InteractionResult.FAIL;
                        }
                    }

                    // The copy is trimmed to a count of one, so the slot holds one item while the
                    // held stack keeps the rest. The held stack shrinks only when player.m_7500_()
                    // is false.
                    ItemStack stackToHang = heldStack.m_41777_();
                    stackToHang.m_41764_(1);
                    entity.m_6836_(hookIndex, stackToHang);
                    if (!player.m_7500_()) {
                        heldStack.m_41774_(1);
                    }
                    world.m_5594_(null, pos, SoundEvents.f_11745_, SoundSource.BLOCKS, 0.5f, 1.0f);
                    // Follows each slot write in this class, as in the removal branch and in
                    // m_7417_.
                    entity.m_6596_();
                    return InteractionResult.SUCCESS;
                }
            } else {
                // Remove the item from the specific hook and return it to the player's inventory
                if (!player.m_150109_().m_150079_(hookedStack))
                    world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), hookedStack));
                // The stack handed to the inventory or to a dropped ItemEntity is the slot's own
                // stack, and only after that is the slot set to the empty stack.
                entity.m_6836_(hookIndex, ItemStack.f_41583_);
                world.m_5594_(null, pos, SoundEvents.f_11794_, SoundSource.BLOCKS, 0.5f, 1.0f);
                entity.m_6596_();
                return InteractionResult.SUCCESS;
            }

            // Reached when the slot is empty and the hand holds nothing or an item outside the
            // tag, so other handling can still run.
            return InteractionResult.PASS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Maps the hit coordinate along the wall to slot 0..3. It uses z for WEST and EAST and x for
     * the others, flipping it for WEST and SOUTH. Example: facing NORTH with x 0.6 gives t 0.6 and
     * 2.4, so slot 2; facing SOUTH with x 0.6 gives t 0.4 and slot 1.
     */
    private static int computeIndex(Direction facing, Vec3 hitPos) {
        double t = switch (facing) {
            case WEST, EAST -> hitPos.f_82481_;
            default -> hitPos.f_82479_;
        };

        if (facing == Direction.WEST || facing == Direction.SOUTH) {
            t = 1 - t;
        }
        // The clamp keeps hits just outside the block's edges inside the four slots.
        t = Math.max(0, Math.min(1, t));

        int index = (int) (t * 4);
        // A hit exactly on the far edge gives t 1.0 and index 4, which belongs to the last slot.
        if (index == 4) {
            index = 3;
        }
        return index;
    }

    /**
     * Determines if an item requires two block spaces to hang.
     *
     * @param stack The ItemStack to check.
     * @return True if the item requires two block spaces, false otherwise.
     */
    public static boolean needsTwoBlockSpace(ItemStack stack) {
        // Only the item type is compared; count and other stack data do not matter.
        return TWO_BLOCK_SPACE_ITEMS.contains(stack.m_41720_());
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // The supporting block is the neighbour in the FACING direction, not the one below.
        BlockPos relativePos = pos.m_121945_(state.m_61143_(FACING));
        BlockState relativeState = world.m_8055_(relativePos);

        // The block next to it in the FACING direction must hold it and not be a mod food block.
        return !relativeState.m_247087_() && !DFoodUtils.isModFoodBlock(relativeState.m_60734_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // Only changes to the block below can force items off; other neighbours just reach the
        // survival check at the end.
        if (direction == Direction.DOWN) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof HangingHookBlockEntity entity) {
                for (int i = 0; i < entity.m_6643_(); i++) {
                    ItemStack stack = entity.m_8020_(i);
                    if (!stack.m_41619_()) {
                        // If the item requires two block spaces and the space below is no longer free
                        if (needsTwoBlockSpace(stack) && !neighborState.m_60795_()) {
                            // Drop the item at the hook's position
                            ItemEntity itemEntity = new ItemEntity((Level) world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack);
                            ((Level) world).m_7967_(itemEntity);
                            // Remove the item from the block
                            entity.m_6836_(i, ItemStack.f_41583_);
                            // Play a sound
                            world.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5f, 1.0f);
                        }
                    }
                }
                // Called whenever the block entity is found on a change below, even if nothing was
                // dropped. The sound plays once per dropped item.
                entity.m_6596_();
            }
        }

        // After any drops, the state turns into the default state of Blocks.f_50016_ when m_7898_
        // no longer holds.
        return !state.m_60710_(world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents spill only when the block type changes, not on a state change such as a new
        // FACING value.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof Container inventory) {
                for (int i = 0; i < inventory.m_6643_(); i++) {
                    ItemStack stack = inventory.m_8020_(i);
                    if (!stack.m_41619_()) {
                        // Each non-empty slot drops at the block's integer corner coordinates, as
                        // the other drops in this class do.
                        world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack));
                    }
                }
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HangingHookBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The facing comes from the placement context, and the support for that side is checked
        // through m_7898_.
        return this.m_49966_().m_61124_(FACING, ctx.m_8125_());
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation only turns FACING; the hung items keep their slot numbers.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
