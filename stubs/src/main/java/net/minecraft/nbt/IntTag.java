// Stand-in for Minecraft 1.20.1: IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public Tag copy() { return this; }
}
