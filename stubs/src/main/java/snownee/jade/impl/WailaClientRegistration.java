// Stand-in for Jade (the tooltip mod): its client registration; it keeps each provider by block class and collects their lines for a block looked at.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IWailaClientRegistration;

public class WailaClientRegistration implements IWailaClientRegistration {
    public final Map<IBlockComponentProvider, Class<? extends Block>> blockProviders = new LinkedHashMap<>();
    public final Set<ResourceLocation> clientFeatures = new HashSet<>();

    @Override
    public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
        blockProviders.put(provider, blockClass);
    }

    @Override
    public void markAsClientFeature(ResourceLocation uid) { clientFeatures.add(uid); }

    public List<Component> tooltip(BlockAccessor accessor) {
        List<Component> lines = new ArrayList<>();
        blockProviders.forEach((provider, blockClass) -> {
            // Providers get null as their config here, where Jade hands them its plugin config.
            if (blockClass.isInstance(accessor.getBlock())) provider.appendTooltip(lines::add, accessor, null);
        });
        return lines;
    }
}
