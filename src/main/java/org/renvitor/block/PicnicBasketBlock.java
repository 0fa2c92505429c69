/*
 * A picnic basket block that keeps one stack in its block entity and has a facing and an open or
 * closed state. Each instance is indexed in a shared static map by its carpet, with a null key for
 * the plain basket. Using an open basket with a carpet turns a plain basket into the matching dyed
 * one. Using it with an accepted item inserts one, and otherwise one item is taken out.
 * onClickBlock toggles the lid, or while sneaking strips the carpet back to the plain basket.
 * Contents outlive breaking by riding on the dropped item's tag under "Item" and are restored on
 * placement.
 */
package org.renvitor.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.WoolCarpetBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.dfood.util.DFoodUtils;
import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.registry.ModBlocks;
import org.jetbrains.annotations.Nullable;

public class PicnicBasketBlock extends BaseEntityBlock implements HaveClickInteractBlock {
    /**
     * Keyed by carpet block, including a null key for the carpetless basket. A later basket built
     * with the same carpet replaces the earlier entry.
     */
    private static final Map<WoolCarpetBlock, PicnicBasketBlock> ALL = new HashMap<>();
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty IS_OPEN = BooleanProperty.m_61465_("is_open");
    /**
     * Both shapes are 7 high. Z_SHAPE spans x 2 to 14 and the full z range; X_SHAPE is the same
     * box turned to span z 2 to 14.
     */
    public static final VoxelShape Z_SHAPE = m_49796_(2.0, 0, 0, 14.0, 7.0, 16.0);
    public static final VoxelShape X_SHAPE = m_49796_(0, 0, 2.0, 16.0, 7.0, 14.0);

    /**
     * Null marks the plain basket. A non-null carpet is what sneak-clicking gives back, and it
     * blocks a second carpet swap.
     */
    public final @Nullable WoolCarpetBlock dyedCarpet;

    public PicnicBasketBlock(BlockBehaviour.Properties settings, @Nullable WoolCarpetBlock dyedCarpet) {
        super(settings);

        this.dyedCarpet = dyedCarpet;

        // The default state faces north and is closed. Placement later overrides the facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)
                .m_61124_(IS_OPEN, false));

        // Registering from the constructor means lookups only see baskets that have already been
        // constructed.
        ALL.put(dyedCarpet, this);
    }

    /**
     * Order follows the HashMap, not construction order.
     */
    public static PicnicBasketBlock[] getAll(){
        return ALL.values().toArray(new PicnicBasketBlock[0]);
    }

    /**
     * Returns the default state of the basket registered for that carpet. A carpet with no basket
     * yields a null entry, and this call then throws a NullPointerException.
     */
    public static BlockState getTargetState(WoolCarpetBlock dyedCarpetBlock){
        return ALL.get(dyedCarpetBlock).m_49966_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);
        // Facings on the X axis get X_SHAPE; every other facing gets Z_SHAPE.
        return direction.m_122434_() == Direction.Axis.X ? X_SHAPE : Z_SHAPE;
    }


    /**
     * Handles a player using the block with the item in hand. Every branch needs a
     * PicnicBasketBlockEntity and an open basket, so a closed basket always passes. Branches are
     * tried in order: carpet swap, insert one, take one out.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity entity = world.m_7702_(pos);
        ItemStack stack = player.m_21120_(hand);
        boolean open = state.m_61143_(IS_OPEN);

        if (entity instanceof PicnicBasketBlockEntity blockEntity){
            BlockState stackBlock = DFoodUtils.getBlockStateFromItem(stack.m_41720_());
            // 如果是wool carpet，换成对应颜色的篮子，保留内容
            if (stackBlock!=null && stackBlock.m_60734_() instanceof WoolCarpetBlock dyedCarpetBlock){
                // Only a plain basket takes a carpet. On a dyed one the carpet falls through to
                // the insert and extract steps below.
                if (open && this.dyedCarpet==null){
                    BlockState newState = getTargetState(dyedCarpetBlock)
                            .m_61124_(FACING, state.m_61143_(FACING))
                            .m_61124_(IS_OPEN, true);
                    // The tag is saved before the state change because setting a different block
                    // replaces the block entity. Loading it into the new entity afterwards carries
                    // the contents across; requireNonNull throws if the new block has no entity.
                    CompoundTag nbt = blockEntity.m_187482_();

                    world.m_46597_(pos,newState);
                    world.m_5594_(null,pos, SoundEvents.f_12642_, SoundSource.BLOCKS,0.5f,1.0f);
                    Objects.requireNonNull(world.m_7702_(pos)).m_142466_(nbt);

                    // 消耗物品
                    if (!player.m_7500_()) {
                        stack.m_41774_(1);
                        player.m_21008_(hand, stack);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
            // 如果手上拿的东西可以放入篮子，放入篮子
            ItemStack basketStack = blockEntity.m_8020_(0);
            int maxCount = PicnicBasketBlockEntity.getCanPlaceCount(stack.m_41720_());
            // Insertion needs an item with a positive cap, and either an empty slot or an
            // identical item and tag below the cap. With a cap of 6 and 5 matching items stored, a
            // click makes 6. The next click fails this test and falls through to extraction, so it
            // takes one out instead.
            boolean canInsert = (maxCount > 0) && (basketStack.m_41619_() || (ItemStack.m_150942_(basketStack, stack) && basketStack.m_41613_() < maxCount));
            if (canInsert && open) {
                if (basketStack.m_41619_()) {
                    // 存入一个
                    ItemStack toPlace = stack.m_41777_();
                    toPlace.m_41764_(1);
                    blockEntity.m_6836_(0, toPlace);
                } else {
                    // 增加一个数量
                    basketStack.m_41769_(1);
                }

                // With m_7500_ true for the player, the held stack keeps its count.
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                world.m_5594_(null, pos, this.getSound(stack), SoundSource.BLOCKS,0.3f,1.0f);
                blockEntity.m_6596_();
                return InteractionResult.SUCCESS;
            }
            // 如果篮子里有东西，取出一个
            if (!basketStack.m_41619_() && open) {
                ItemStack extracted = blockEntity.m_7407_(0, 1);
                if (!extracted.m_41619_()) {
                    world.m_5594_(null, pos, this.getSound(extracted), SoundSource.BLOCKS,0.3f,0.8f);
                    // When the inventory cannot take the item, it is spawned as an item entity at
                    // the block's integer corner coordinates.
                    if (!player.m_150109_().m_150079_(extracted))
                        world.m_7967_(new ItemEntity(world,pos.m_123341_(),pos.m_123342_(),pos.m_123343_(),extracted));
                    blockEntity.m_6596_();
                    return InteractionResult.SUCCESS;
                }
            }
            return InteractionResult.PASS;
        }
        return InteractionResult.PASS;
    }

    /**
     * A sneaking player on an open dyed basket strips the carpet. Every other case flips IS_OPEN,
     * including sneaking on a closed or plain basket.
     */
    @Override
    public void onClickBlock(BlockState state, ServerLevel world, BlockPos pos, ServerPlayer player, InteractionHand hand, Direction direction) {
        BlockEntity entity = world.m_7702_(pos);
        boolean open = state.m_61143_(IS_OPEN);

        if (entity instanceof PicnicBasketBlockEntity blockEntity){
            // 潜行时取走地毯
            if (player.m_6144_() && state.m_60734_() instanceof PicnicBasketBlock picnicBasketBlock
                    && (picnicBasketBlock.dyedCarpet!=null && open)){
                BlockState newState = ModBlocks.PICNIC_BASKET.get().m_49966_()
                        .m_61124_(FACING, state.m_61143_(FACING))
                        .m_61124_(IS_OPEN, true);
                // Same tag hand-off as the carpet swap in the use handler, run in reverse.
                CompoundTag nbt = blockEntity.m_187482_();

                world.m_46597_(pos,newState);
                world.m_5594_(null,pos, SoundEvents.f_12642_, SoundSource.BLOCKS,0.5f,1.0f);
                Objects.requireNonNull(world.m_7702_(pos)).m_142466_(nbt);

                // The carpet drops as an item entity at the block corner rather than going into
                // the player's inventory.
                world.m_7967_(new ItemEntity(world,pos.m_123341_(),pos.m_123342_(),pos.m_123343_(),
                        new ItemStack(picnicBasketBlock.dyedCarpet.m_5456_())));
            }
            // 其他情况，开关！
            else {
                world.m_46597_(pos,state.m_61124_(IS_OPEN,!open));
                world.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS,0.5f,1.0f);
            }
        }
    }

    /**
     * Drops exactly one item of this block, so a dyed basket drops its dyed form. Non-empty
     * contents are encoded with the ItemStack codec under "Item" on the drop's tag. If encoding
     * gives no result, or no block entity is in the loot params, the drop carries no contents.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        BlockEntity entity = builder.m_287159_(LootContextParams.f_81462_);
        ItemStack dropStack = new ItemStack(this.m_5456_());

        if (entity instanceof PicnicBasketBlockEntity blockEntity){
            ItemStack content = blockEntity.m_8020_(0);
            if (!content.m_41619_()){
                Tag contentNbt = ItemStack.f_41582_.encodeStart(NbtOps.f_128958_, content).result().orElse(null);
                if (contentNbt!=null){
                    CompoundTag nbt = dropStack.m_41784_();
                    nbt.m_128365_("Item", contentNbt);
                }
            }
        }
        return List.of(dropStack);
    }

    /**
     * Restores what the loot code wrote: the placed stack's "Item" tag is parsed with the same
     * codec and put into slot 0. A missing tag or a parse failure leaves the basket empty.
     */
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        BlockEntity entity = level.m_7702_(pos);
        if (entity instanceof PicnicBasketBlockEntity blockEntity){
            CompoundTag nbt = stack.m_41783_();
            if (nbt!=null && nbt.m_128441_("Item")){
                Tag contentNbt = nbt.m_128423_("Item");
                ItemStack.f_41582_.parse(NbtOps.f_128958_, contentNbt).result()
                        .ifPresent(content -> blockEntity.m_6836_(0, content));
            }
        }
    }

    /**
     * Shows the stored contents as one italic dark grey line. For example, a stored stack of 4
     * reads as the item's name followed by " x4". Only stacks with a parsable "Item" tag add a
     * line.
     */
    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag nbt = stack.m_41783_();
        if (nbt != null && nbt.m_128441_("Item")) {
            Tag contentNbt = nbt.m_128423_("Item");
            ItemStack.f_41582_.parse(NbtOps.f_128958_, contentNbt).result()
                    .ifPresent(content -> {
                        MutableComponent line = content.m_41786_().m_6881_().m_130946_(" x" + content.m_41613_());
                        line.m_130944_(ChatFormatting.ITALIC, ChatFormatting.DARK_GRAY);
                        tooltip.add(line);
                    });
        }
    }

    /**
     * Takes a sound from the sound type of the item's block form. Items with no block form get
     * f_12635_, the same sound as the lid toggle.
     */
    protected SoundEvent getSound(ItemStack stack){
        BlockState state = DFoodUtils.getBlockStateFromItem(stack.m_41720_());
        if (state!=null)
            return state.m_60734_().m_49962_(state).m_56777_();
        return SoundEvents.f_12635_;
    }


    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Only the facing comes from the context. IS_OPEN stays false from the default state.
        return m_49966_().m_61124_(FACING, ctx.m_8125_());
    }

    @Override
    public void m_5707_(Level world, BlockPos pos, BlockState state, Player player) {
        super.m_5707_(world, pos, state, player);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PicnicBasketBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or setting them on the default state in the
        // constructor fails.
        builder.m_61104_(FACING, IS_OPEN);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is done as the rotation that the mirror gives for the current facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
