// Stand-in for Minecraft 1.20.1: Blocks, the game's blocks the project names, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Air is a plain Block here, so it reports a full-cube collision shape, whereas the game's air
     * is an AirBlock with an empty one.
     */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().replaceable()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50184_ = register("chain", new ChainBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50336_ = carpet("white");
    public static final Block f_50337_ = carpet("orange");
    public static final Block f_50338_ = carpet("magenta");
    public static final Block f_50339_ = carpet("light_blue");
    public static final Block f_50340_ = carpet("yellow");
    public static final Block f_50341_ = carpet("lime");
    public static final Block f_50342_ = carpet("pink");
    public static final Block f_50343_ = carpet("gray");
    public static final Block f_50344_ = carpet("light_gray");
    public static final Block f_50345_ = carpet("cyan");
    public static final Block f_50346_ = carpet("purple");
    public static final Block f_50347_ = carpet("blue");
    public static final Block f_50348_ = carpet("brown");
    public static final Block f_50349_ = carpet("green");
    public static final Block f_50350_ = carpet("red");
    public static final Block f_50351_ = carpet("black");

    private static Block carpet(String colour) {
        return register(colour + "_carpet", new WoolCarpetBlock(BlockBehaviour.Properties.m_284310_()));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
