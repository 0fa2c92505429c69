// Stand-in for Forge 47: ForgeRegistries, the game's registries, with the creative tab registry beside them.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    private static final Map<ResourceLocation, IForgeRegistry<?>> BY_NAME = new HashMap<>();

    /**
     * These registries start empty, with none of the game's own blocks or items, unlike Forge's.
     */
    public static final IForgeRegistry<Block> BLOCKS = create("block");
    public static final IForgeRegistry<Item> ITEMS = create("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("block_entity_type");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type");
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create("creative_mode_tab");

    @SuppressWarnings("unchecked")
    static <V> IForgeRegistry<V> byName(ResourceLocation name) { return (IForgeRegistry<V>) BY_NAME.get(name); }

    private static <V> IForgeRegistry<V> create(String name) {
        IForgeRegistry<V> registry = new IForgeRegistry<>() {
            private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
            private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

            @Override
            public void register(ResourceLocation key, V value) {
                if (values.containsKey(key)) throw new IllegalStateException("Duplicate id " + key + " in " + name);
                values.put(key, value);
                keys.put(value, key);
            }

            // A missing key gives null here; Forge's block and item registries give their default
            // entry, air, instead.
            @Override public V getValue(ResourceLocation key) { return values.get(key); }
            @Override public ResourceLocation getKey(V value) { return keys.get(value); }
            @Override public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }
            @Override public Collection<V> getValues() { return List.copyOf(values.values()); }
        };
        BY_NAME.put(new ResourceLocation("minecraft", name), registry);
        return registry;
    }
}
