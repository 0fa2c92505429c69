// Stand-in for Minecraft 1.20.1: ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed types, unlike Minecraft.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
