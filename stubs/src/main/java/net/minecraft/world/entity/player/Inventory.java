// Stand-in for Minecraft 1.20.1: Inventory, a player's 36 slots, without a stack size limit.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /** Takes the whole stack: it joins a stack of the same item and tags, or one of 36 slots. */
    public boolean m_150079_(ItemStack stack) {
        ItemStack held = items.stream().filter(h -> ItemStack.m_150942_(h, stack)).findFirst().orElse(null);
        if (stack.m_41619_() || held == null && items.size() >= 36) return false;
        if (held != null) held.m_41769_(stack.m_41613_()); else items.add(stack.m_41777_());
        stack.m_41764_(0);
        return true;
    }

    public int countItem(Item item) {
        return items.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }
}
