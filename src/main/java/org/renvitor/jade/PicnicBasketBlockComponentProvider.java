/*
 * Supplies Jade's tooltip for a picnic basket. Jade calls appendTooltip for the block under the
 * cursor and keys the provider by the id that getUid returns.
 */
package org.renvitor.jade;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.renvitor.block.entity.PicnicBasketBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Shows a basket's contents as "<name> x<count>"; an empty basket adds no line.
 */
public class PicnicBasketBlockComponentProvider implements IBlockComponentProvider {
    /**
     * The start test expects this id among Jade's client features, so changing it separates the
     * provider from that entry.
     */
    public static final ResourceLocation ID = new ResourceLocation("dfood_expand", "picnic_basket");

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        // Only slot 0 is read, because the basket holds one stack. The instanceof check also skips
        // any other block entity under the cursor.
        if (accessor.getBlockEntity() instanceof PicnicBasketBlockEntity blockEntity && !blockEntity.m_7983_()) {
            ItemStack content = blockEntity.m_8020_(0);
            // Builds the stack's name followed by " x" and the count. For example, two of an item
            // give "<name> x2", as the renderer test expects.
            tooltip.add(content.m_41786_().m_6881_().m_130946_(" x" + content.m_41613_()));
        }
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }
}
