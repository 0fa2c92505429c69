// Stand-in for Minecraft 1.20.1: BlockEntityRendererProvider, makes a renderer from the client's context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    record Context(BlockRenderDispatcher m_173584_) {
    }
}
