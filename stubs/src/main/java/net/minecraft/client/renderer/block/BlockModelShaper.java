// Stand-in for Minecraft 1.20.1: BlockModelShaper.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.ModelManager;

public record BlockModelShaper(ModelManager m_110881_) {
}
