// Stand-in for Forge 47: Dist, the side the game runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
