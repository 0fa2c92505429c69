// Stand-in for Minecraft 1.20.1: ModelManager; it has a model for each location registered at start, its missing model for any other.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    private final BakedModel missing = new BakedModel(new ResourceLocation("minecraft", "builtin/missing"));
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    public void load(ResourceLocation location) { models.put(location, new BakedModel(location)); }

    /** Forge's. */
    public BakedModel getModel(ResourceLocation location) { return models.getOrDefault(location, missing); }

    public BakedModel m_119409_() { return missing; }
}
