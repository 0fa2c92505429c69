/*
 * Makes a block item for each block queued on ModBlocks' register, so every hook and basket colour
 * can be held and placed, and exposes the item register for the mod bus.
 */
package org.renvitor.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dfood_expand");

    static {
        // Every block, each basket colour included, gets its item under the block's id.
        for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
            // The item id reuses the block's path, which lets the start test find the item by the
            // block's key. The block is resolved inside the supplier because get() is not yet
            // usable while the entries are being queued.
            ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
        }
    }

    public static void registerAll(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
