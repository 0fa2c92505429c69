// Stand-in for Minecraft 1.20.1: TooltipFlag, whether advanced tooltips are shown.
package net.minecraft.world.item;

public interface TooltipFlag {
}
