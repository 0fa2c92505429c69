// Stand-in for Minecraft 1.20.1: Items, the game's items, registered under their ids with an item for each game block.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item f_42410_ = register("apple");
    public static final Item f_42406_ = register("bread");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42485_ = register("porkchop");
    public static final Item f_42486_ = register("cooked_porkchop");
    /**
     * A plain Item here, whereas Minecraft's egg is an EggItem that can be thrown.
     */
    public static final Item f_42521_ = register("egg");
    public static final Item f_42526_ = register("cod");
    public static final Item f_42527_ = register("salmon");
    public static final Item f_42528_ = register("tropical_fish");
    public static final Item f_42530_ = register("cooked_cod");
    public static final Item f_42531_ = register("cooked_salmon");
    public static final Item f_42579_ = register("beef");
    public static final Item f_42580_ = register("cooked_beef");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42658_ = register("mutton");
    public static final Item f_42659_ = register("cooked_mutton");
    public static final Item f_42674_ = register("baked_potato");
    public static final Item f_42677_ = register("golden_carrot");
    public static final Item f_42730_ = register("chorus_fruit");
    public static final Item f_42732_ = register("beetroot");
    public static final Item f_42780_ = register("sweet_berries");
    public static final Item f_151079_ = register("glow_berries");

    static {
        // Every registered block but air gets a plain BlockItem under its own id; in Minecraft
        // some blocks have no item and others use special item classes.
        Block air = Blocks.f_50016_;
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block != air) {
                ForgeRegistries.ITEMS.register(ForgeRegistries.BLOCKS.getKey(block), new BlockItem(block, new Item.Properties()));
            }
        }
    }

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
