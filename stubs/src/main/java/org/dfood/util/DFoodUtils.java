// Stand-in for the food mod (org.dfood), written from its callers: DFoodUtils, the food blocks of the foods it covers.
package org.dfood.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.dfood.block.FoodBlock;

public class DFoodUtils {
    private static final Map<Item, FoodBlock> FOOD_BLOCKS = new HashMap<>();

    static {
        for (Item food : List.of(Items.f_42521_, Items.f_42579_, Items.f_42580_, Items.f_42485_, Items.f_42486_, Items.f_42658_,
                Items.f_42659_, Items.f_42526_, Items.f_42530_, Items.f_42527_, Items.f_42531_, Items.f_42528_, Items.f_42410_,
                Items.f_42406_, Items.f_42436_, Items.f_42619_, Items.f_42620_, Items.f_42674_, Items.f_42677_, Items.f_42730_,
                Items.f_42732_, Items.f_42780_, Items.f_151079_)) {
            FoodBlock block = new FoodBlock(BlockBehaviour.Properties.m_284310_(), food == Items.f_42521_ ? 8 : 4);
            ForgeRegistries.BLOCKS.register(new ResourceLocation("dfood", ForgeRegistries.ITEMS.getKey(food).m_135815_()), block);
            FOOD_BLOCKS.put(food, block);
        }
    }

    /** The food block of a covered food, else a block item's block, else null. */
    public static BlockState getBlockStateFromItem(Item item) {
        if (FOOD_BLOCKS.containsKey(item)) return FOOD_BLOCKS.get(item).m_49966_();
        return item instanceof BlockItem blockItem ? blockItem.getBlock().m_49966_() : null;
    }

    public static boolean isModFoodBlock(Block block) { return block instanceof FoodBlock && FOOD_BLOCKS.containsValue(block); }
}
