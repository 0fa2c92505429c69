/*
 * Draws the item held on a hook block as a food block model, placed and turned to match the hook.
 * The render method re-reads the block state from the level, takes slot 0 of the block entity,
 * offsets by (0.5, 0.7, 0.5), turns by the FACING value, drops further when HAS_CHAIN is set, then
 * runs the per-item entry from ITEM_TRANSFORMS before asking the block render dispatcher to draw
 * the state DFoodUtils gives for the item. Items missing from the map still draw, only without an
 * item-specific adjustment, while items with no food state draw nothing.
 */
package org.renvitor.client.render.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.dfood.util.DFoodUtils;
import org.renvitor.block.HookBlock;
import org.renvitor.block.entity.HookBlockEntity;
import org.renvitor.client.render.RenderUtil;
import org.jetbrains.annotations.NotNull;

public class HookBlockEntityRenderer implements BlockEntityRenderer<HookBlockEntity> {

    /**
     * Static table filled once in the initializer below, one pose adjustment per Item; a repeated
     * put for the same Item would replace the earlier entry, and entries that share numbers are
     * grouped together.
     */
    public static final Map<Item, Consumer<PoseStack>> ITEM_TRANSFORMS = new HashMap<>();

    static {
        // Each entry runs its own three-value call first and BASE_MUL after, so its numbers act
        // before the shared rotations; reversing that order would place the item somewhere else.
        ITEM_TRANSFORMS.put(Items.f_42526_, poseStack -> {
            poseStack.m_252880_(0.45f, -0.8f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });
        ITEM_TRANSFORMS.put(Items.f_42530_, poseStack -> {
            poseStack.m_252880_(0.45f, -0.8f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });

        ITEM_TRANSFORMS.put(Items.f_42527_, poseStack -> {
            poseStack.m_252880_(0.5f, -0.85f, 0.1f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });
        ITEM_TRANSFORMS.put(Items.f_42531_, poseStack -> {
            poseStack.m_252880_(0.5f, -0.85f, 0.1f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });

        ITEM_TRANSFORMS.put(Items.f_42528_, poseStack -> {
            poseStack.m_252880_(0.5f, -0.8f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });

        ITEM_TRANSFORMS.put(Items.f_42579_, poseStack -> {
            poseStack.m_252880_(0.6f, -0.85f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });
        ITEM_TRANSFORMS.put(Items.f_42580_, poseStack -> {
            poseStack.m_252880_(0.6f, -0.85f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });
        ITEM_TRANSFORMS.put(Items.f_42485_, poseStack -> {
            poseStack.m_252880_(0.6f, -0.85f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });
        ITEM_TRANSFORMS.put(Items.f_42486_, poseStack -> {
            poseStack.m_252880_(0.6f, -0.85f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
        });

        // These two use a negative first value and add a further 270 on the same Axis as
        // BASE_MUL's second step, turning them past where the other entries stop.
        ITEM_TRANSFORMS.put(Items.f_42658_, poseStack -> {
            poseStack.m_252880_(-0.55f, -0.85f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(270));
        });
        ITEM_TRANSFORMS.put(Items.f_42659_, poseStack -> {
            poseStack.m_252880_(-0.55f, -0.85f, 0.14f);
            RenderUtil.BASE_MUL.accept(poseStack);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(270));
        });
    }

    private final BlockRenderDispatcher blockRenderer;

    public HookBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        // The dispatcher is taken from the provider context once and reused for every draw.
        this.blockRenderer = context.m_173584_();
    }

    @Override
    public void m_6922_(@NotNull HookBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Every early return sits before the pose stack is touched, so the opening and closing
        // pose-stack calls stay paired.
        if (blockEntity == null || blockEntity.m_58904_() == null) return;

        BlockState hookState = blockEntity.m_58904_().m_8055_(blockEntity.m_58899_());
        // Reading the live state and checking its block guards the FACING and HAS_CHAIN lookups
        // below, which need a HookBlock state.
        if (!(hookState.m_60734_() instanceof HookBlock)) return;

        // Only slot 0 is shown; an empty stack draws nothing.
        ItemStack renderStack = blockEntity.m_8020_(0);
        if (renderStack.m_41619_()) return;

        Direction facing = hookState.m_61143_(HookBlock.FACING);

        poseStack.m_85836_();

        poseStack.m_252880_(0.5f, 0.7f, 0.5f);

        // Any direction not listed falls to default, the same as NORTH; for example EAST gives 270
        // and WEST gives 90.
        float rotationY = switch (facing) {
            case NORTH -> 0.0f;
            case EAST -> 270.0f;
            case SOUTH -> 180.0f;
            case WEST -> 90.0f;
            default -> 0.0f;
        };
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotationY));

        // Lower the item when the hook hangs from a chain
        if (hookState.m_61143_(HookBlock.HAS_CHAIN)) {
            poseStack.m_85837_(0, -0.1, 0);
        }

        // Runs after the facing turn and chain drop, so the per-item numbers are given relative to
        // the already turned hook.
        applyTransformation(renderStack, poseStack);

        BlockState foodState = DFoodUtils.getBlockStateFromItem(renderStack.m_41720_());
        // A null state means DFoodUtils has no block for this item, so nothing is drawn even
        // though the transforms were applied.
        if (foodState != null) {
            this.blockRenderer.m_110912_(foodState, poseStack, bufferSource, packedLight, packedOverlay);
        }

        poseStack.m_85849_();
    }

    @Override
    public boolean m_5932_(@NotNull HookBlockEntity blockEntity) {
        return !blockEntity.m_7983_();
    }

    public static void applyTransformation(ItemStack stack, PoseStack poseStack) {
        // Lookup is by the stack's Item; an Item with no entry leaves the pose as it is.
        Consumer<PoseStack> transform = ITEM_TRANSFORMS.get(stack.m_41720_());

        if (transform != null) {
            transform.accept(poseStack);
        }
    }
}
