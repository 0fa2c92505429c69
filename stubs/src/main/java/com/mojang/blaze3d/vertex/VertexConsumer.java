// Stand-in for Minecraft 1.20.1: VertexConsumer, where drawn vertices go.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
