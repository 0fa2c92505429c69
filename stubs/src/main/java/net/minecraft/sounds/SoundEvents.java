// Stand-in for Minecraft 1.20.1: SoundEvents; which sounds these are matters to no job, so each is named by its id.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11745_ = new SoundEvent("f_11745_");
    public static final SoundEvent f_11794_ = new SoundEvent("f_11794_");
    public static final SoundEvent f_12019_ = new SoundEvent("f_12019_");
    public static final SoundEvent f_12635_ = new SoundEvent("f_12635_");
    public static final SoundEvent f_12642_ = new SoundEvent("f_12642_");
}
