// Stand-in for Minecraft 1.20.1 (the host game): SoundSource, a sound's category.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
