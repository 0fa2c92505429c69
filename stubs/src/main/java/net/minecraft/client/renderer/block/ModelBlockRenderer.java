// Stand-in for Minecraft 1.20.1: ModelBlockRenderer; it keeps the models it was asked to draw, with the pose.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import org.joml.Matrix4f;

public class ModelBlockRenderer {
    public final List<BlockRenderDispatcher.Drawn> drawn = new ArrayList<>();

    /** Forge's form. */
    public void tesselateBlock(BlockGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack,
                               VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int overlay,
                               ModelData data, RenderType renderType) {
        // Only records the model and a copy of the pose; Forge's writes the model's quads to the
        // consumer.
        drawn.add(new BlockRenderDispatcher.Drawn(model, new Matrix4f(poseStack.last())));
    }
}
