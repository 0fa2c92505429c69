/*
 * Holds the item tag key that decides which items a hanging hook accepts. Creating the key does
 * not read the tag; its members come from the data file at load.
 */
package org.renvitor.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    /**
     * What a hanging hook takes: data/dfood_expand/tags/items/hangable_items.json.
     */
    public static final TagKey<Item> HANGABLE_ITEMS = ItemTags.create(new ResourceLocation("dfood_expand", "hangable_items"));
}
