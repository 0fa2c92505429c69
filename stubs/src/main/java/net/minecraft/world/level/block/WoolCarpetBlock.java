// Stand-in for Minecraft 1.20.1: WoolCarpetBlock, a carpet of one colour.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class WoolCarpetBlock extends Block {
    public WoolCarpetBlock(BlockBehaviour.Properties properties) { super(properties); }
}
