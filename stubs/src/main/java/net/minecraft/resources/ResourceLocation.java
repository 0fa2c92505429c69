// Stand-in for Minecraft 1.20.1: ResourceLocation, a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
    @Override
    public String toString() { return m_135827_ + ":" + m_135815_; }
}
