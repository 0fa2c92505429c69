// Stand-in for Minecraft 1.20.1: ChatFormatting, text styles.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, ITALIC
}
