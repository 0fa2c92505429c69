package org.renvitor.client;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.client.render.blockentity.HookBlockEntityRenderer;
import org.renvitor.client.render.blockentity.PicnicBasketBlockEntityRenderer;
import org.renvitor.client.render.entity.ChairEntityRenderer;
import org.renvitor.client.render.model.ModModelLoader;
import org.renvitor.registry.ModBlockEntityTypes;
import org.renvitor.registry.ModEntities;

/**
 * Client-only listeners on the mod event bus.
 */
public class ClientSetup {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntityTypes.HOOK.get(), HookBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.PICNIC_BASKET.get(), PicnicBasketBlockEntityRenderer::new);
        event.registerEntityRenderer(ModEntities.CHAIR.get(), ChairEntityRenderer::new);
    }

    /**
     * A model manager has no model at a location nobody registered, so every placement model
     * (each allowed item, counts 1 to its cap) is registered here.
     */
    @SubscribeEvent
    public static void registerModels(ModelEvent.RegisterAdditional event) {
        PicnicBasketBlockEntity.CAN_PLACE_COUNT.forEach((item, cap) -> {
            for (int count = 1; count <= cap; count++) {
                event.register(ModModelLoader.createBasketPlaceModel(item, count));
            }
        });
    }
}
