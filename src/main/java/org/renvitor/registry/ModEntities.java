/*
 * Declares a deferred entity-type register for the dfood_expand namespace holding one chair type
 * built from ChairEntity's constructor in the MISC category; nothing reaches Forge until
 * registerAll attaches it to the mod event bus.
 */
package org.renvitor.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.renvitor.entity.ChairEntity;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dfood_expand");

    /**
     * The builder lambda runs only when the register fires, so CHAIR cannot be resolved before
     * entity registration has happened.
     */
    public static final RegistryObject<EntityType<ChairEntity>> CHAIR =
            ENTITY_TYPES.register("chair", () -> EntityType.Builder.<ChairEntity>m_20704_(ChairEntity::new, MobCategory.MISC)
                    .m_20699_(0f, 0f)
                    .setTrackingRange(10)
                    .setUpdateInterval(1)
                    .m_20712_("dfood_expand:chair"));

    public static void registerAll(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
