/*
 * Attaches every mod register to the given mod event bus in one call: blocks, then items, block
 * entity types, entities and item groups.
 */
package org.renvitor.registry;

import net.minecraftforge.eventbus.api.IEventBus;

public class RegistryInit {
    public static void init(IEventBus modEventBus) {
        ModBlocks.registerAll(modEventBus);
        ModItems.registerAll(modEventBus);
        ModBlockEntityTypes.registerAll(modEventBus);
        ModEntities.registerAll(modEventBus);
        ModItemGroups.registerAll(modEventBus);
    }
}
