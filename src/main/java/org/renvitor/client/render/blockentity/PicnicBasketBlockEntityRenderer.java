/*
 * Draws the contents of an open picnic basket using a placement model chosen from the stored item
 * and its count. Nothing is drawn when IS_OPEN is false or the block entity's m_7983_ check is
 * true. Otherwise the pose is turned by the FACING angle, ModModelLoader builds a model location
 * from slot 0, and the model fetched from the ModelManager is tesselated into the m_110463_
 * buffer.
 */
package org.renvitor.client.render.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import org.renvitor.block.PicnicBasketBlock;
import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.client.render.model.ModModelLoader;

public class PicnicBasketBlockEntityRenderer implements BlockEntityRenderer<PicnicBasketBlockEntity> {

    private final ModelManager modelManager;
    private final ModelBlockRenderer modelRenderer;

    public PicnicBasketBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        // Both fields come from the same dispatcher in the context; the model manager is reached
        // through m_110907_.
        this.modelManager = context.m_173584_().m_110907_().m_110881_();
        this.modelRenderer = context.m_173584_().m_110937_();
    }

    @Override
    public void m_6922_(PicnicBasketBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        BlockState state = blockEntity.m_58900_();

        if (!state.m_61143_(PicnicBasketBlock.IS_OPEN) || blockEntity.m_7983_()) return;

        poseStack.m_85836_();

        // The offset, rotation and opposite offset pivot the turn at (0.5, 0, 0.5) rather than the
        // origin; for example an m_122435_ value of 90 gives a turn of 180.
        poseStack.m_85837_(0.5, 0, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(state.m_61143_(PicnicBasketBlock.FACING).m_122435_() + 90));
        poseStack.m_85837_(-0.5, 0, -0.5);

        ItemStack stack = blockEntity.m_8020_(0);
        // Item and count both feed the location, so different stack sizes can select different
        // models.
        ResourceLocation modelLocation = ModModelLoader.createBasketPlaceModel(stack.m_41720_(), stack.m_41613_());
        BakedModel model = modelManager.getModel(modelLocation);

        // Skip rendering when no placement model exists for this item
        if (model != modelManager.m_119409_() && blockEntity.m_58904_() != null) {
            // The random seed passed here comes from the state's m_60726_ at this position, so it
            // depends on both state and position.
            modelRenderer.tesselateBlock(
                    blockEntity.m_58904_(),
                    model,
                    blockEntity.m_58900_(),
                    blockEntity.m_58899_(),
                    poseStack,
                    bufferSource.m_6299_(RenderType.m_110463_()),
                    true,
                    RandomSource.m_216327_(),
                    blockEntity.m_58900_().m_60726_(blockEntity.m_58899_()),
                    OverlayTexture.f_118083_,
                    ModelData.EMPTY,
                    null
            );
        }

        poseStack.m_85849_();
    }
}
