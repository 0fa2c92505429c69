// Stand-in for Minecraft 1.20.1: MutableComponent, a text that can be appended to; styles change nothing here.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent m_130946_(String more) {
        text += more;
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }

    @Override public MutableComponent m_6881_() { return new MutableComponent(text); }
    @Override public String getString() { return text; }
}
