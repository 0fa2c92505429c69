// Stand-in for Minecraft 1.20.1: BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public SoundType m_49962_(BlockState state) { return properties.soundType; }
    public boolean isReplaceable() { return properties.replaceable; }

    /** Only the sound and whether the block gives way to one placed over it matter here. */
    public static class Properties {
        SoundType soundType = SoundType.STONE;
        boolean replaceable;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.soundType = block.properties.soundType;
            copy.replaceable = block.properties.replaceable;
            return copy;
        }

        /**
         * The strength is ignored and nothing is recorded, unlike the game, which sets hardness
         * and blast resistance from it.
         */
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60955_() { return this; }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }
    }
}
