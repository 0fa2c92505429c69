// Stand-in for Minecraft 1.20.1 (the host game): MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE, MISC
}
