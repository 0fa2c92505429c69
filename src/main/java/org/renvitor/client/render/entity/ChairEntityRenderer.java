/*
 * Supplies the renderer for chair entities; it adds no drawing of its own, and its resource lookup
 * returns null for every chair.
 */
package org.renvitor.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.renvitor.entity.ChairEntity;

public class ChairEntityRenderer extends EntityRenderer<ChairEntity> {
    public ChairEntityRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(ChairEntity entity) {
        return null;
    }
}
