// Stand-in for Minecraft 1.20.1: Player, with inventory, creative mode and sneaking.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public boolean creative;

    /**
     * Passes no entity type; Minecraft's Player constructor passes the player type.
     */
    protected Player(Level level) { super(null, level); }

    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }
    public boolean m_36341_() { return m_6144_(); }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
