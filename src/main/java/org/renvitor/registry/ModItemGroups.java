/*
 * Registers the mod's one creative tab. Its icon is the plain picnic basket, and its contents are
 * every item on ModItems' register.
 */
package org.renvitor.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModItemGroups {
    public static final DeferredRegister<CreativeModeTab> ITEM_GROUPS = DeferredRegister.create(Registries.f_279569_, "dfood_expand");

    /**
     * The icon and the contents are both lambdas, so blocks and items are looked up only when the
     * tab is built or shown, after registration. With one item per block, the tab lists the 22
     * entries the start test expects.
     */
    public static final RegistryObject<CreativeModeTab> DFOOD_EXPAND = ITEM_GROUPS.register("dfood_expand",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.dfood_expand"))
                    .m_257737_(() -> new ItemStack(ModBlocks.PICNIC_BASKET.get()))
                    .m_257501_((parameters, output) -> ModItems.ITEMS.getEntries().forEach(item -> output.m_246326_(item.get())))
                    .m_257652_());

    /**
     * Follows the same rule as the other registers: the tab exists only after this is called with
     * the mod bus.
     */
    public static void registerAll(IEventBus modEventBus) {
        ITEM_GROUPS.register(modEventBus);
    }
}
