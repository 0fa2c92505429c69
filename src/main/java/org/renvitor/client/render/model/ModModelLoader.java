package org.renvitor.client.render.model;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ModModelLoader {
    /**
     * The basket's placement model for an item and its count, such as
     * dfood_expand:block/picnic_basket/minecraft/apple_2.
     */
    public static ResourceLocation createBasketPlaceModel(Item item, int count) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return new ResourceLocation("dfood_expand", "block/picnic_basket/" + id.m_135827_() + "/" + id.m_135815_() + "_" + count);
    }
}
