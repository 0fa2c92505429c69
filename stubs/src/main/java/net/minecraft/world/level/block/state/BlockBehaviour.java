// Stand-in for Minecraft 1.20.1 (the host game): BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public SoundType m_49962_(BlockState state) { return properties.soundType; }
    public boolean isReplaceable() { return properties.replaceable; }

    public static class Properties {
        SoundType soundType = SoundType.STONE;
        boolean replaceable;
        float destroyTime, explosionResistance;
        boolean canOcclude = true;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.soundType = block.properties.soundType;
            copy.replaceable = block.properties.replaceable;
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        public Properties m_60978_(float strength) {
            destroyTime = strength;
            explosionResistance = strength;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        /** The block gives way to one placed over it, as air does. */
        public Properties replaceable() {
            replaceable = true;
            return this;
        }
    }
}
