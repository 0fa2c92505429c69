// Stand-in for Minecraft 1.20.1: SoundType, a block's sounds.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public record SoundType(SoundEvent placeSound) {
    public static final SoundType STONE = new SoundType(new SoundEvent("block.stone.place"));

    public SoundEvent m_56777_() { return placeSound; }
}
