// Stand-in for Minecraft 1.20.1: Component, a text; no language is loaded, so a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    MutableComponent m_6881_();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
