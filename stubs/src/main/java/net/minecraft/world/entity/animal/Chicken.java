// Stand-in for Minecraft 1.20.1: Chicken; its egg laying in aiStep is the call that ChickenMixin wraps.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Chicken extends LivingEntity {
    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }

    /** Lays an egg; the game calls this when the chicken's egg timer runs out. */
    @Override
    public void m_8107_() {
        m_19998_(Items.f_42521_);
    }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {}
    @Override protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {}
}
