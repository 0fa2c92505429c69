// Stand-in for Minecraft 1.20.1: RenderType.
package net.minecraft.client.renderer;

/**
 * Carries no shader or vertex state, unlike the game's render types.
 */
public class RenderType {
    private static final RenderType CUTOUT = new RenderType();

    public static RenderType m_110463_() { return CUTOUT; }
}
