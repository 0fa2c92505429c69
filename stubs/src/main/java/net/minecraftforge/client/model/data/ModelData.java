// Stand-in for Forge 47: ModelData, extra data for a model.
package net.minecraftforge.client.model.data;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
