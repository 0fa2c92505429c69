// Stand-in for Minecraft 1.20.1: BakedModel, here the model of one location.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record BakedModel(ResourceLocation location) {
}
