/*
 * Holds one shared pose-stack step that applies two Axis rotations in order, 90 then 180, reused
 * by the hook item transforms.
 */
package org.renvitor.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.function.Consumer;

public class RenderUtil {
    public static final Consumer<PoseStack> BASE_MUL = poseStack -> {
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90));

        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
    };
}
