// Stand-in for Jade (snownee.jade.api): IWailaClientRegistration, where a plugin registers its client providers.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public interface IWailaClientRegistration {
    void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass);

    void markAsClientFeature(ResourceLocation uid);
}
