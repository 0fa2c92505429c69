// Stand-in for Minecraft 1.20.1: NbtOps, the DynamicOps of saved-data tags.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();
}
