// Stand-in for Minecraft 1.20.1: BlockRenderDispatcher; it keeps what it was asked to draw, with the pose.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;

public class BlockRenderDispatcher {
    private final BlockModelShaper shaper;
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
    public final List<Drawn> drawn = new ArrayList<>();

    public BlockRenderDispatcher(ModelManager models) { this.shaper = new BlockModelShaper(models); }

    public BlockModelShaper m_110907_() { return shaper; }
    public ModelBlockRenderer m_110937_() { return modelRenderer; }

    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        drawn.add(new Drawn(state, new Matrix4f(poseStack.last())));
    }

    /** A block state or a model, drawn with this pose. */
    public record Drawn(Object what, Matrix4f pose) {
    }
}
