/*
 * Declares the mod's block entity types in a deferred register under the dfood_expand namespace;
 * registerAll must run with the mod event bus for the hanging hook, picnic basket and hook types
 * to be created. Each supplier runs only at registration, so block lookups such as
 * PicnicBasketBlock.getAll() read whatever exists then, and all blocks returned share the single
 * picnic_basket type.
 */
package org.renvitor.registry;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.renvitor.block.PicnicBasketBlock;
import org.renvitor.block.entity.HangingHookBlockEntity;
import org.renvitor.block.entity.HookBlockEntity;
import org.renvitor.block.entity.PicnicBasketBlockEntity;

public class ModBlockEntityTypes {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "dfood_expand");

    /**
     * One type serves the iron and copper hanging hooks, plain and rack variants, so each of the
     * four blocks creates a HangingHookBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<HangingHookBlockEntity>> HANGING_HOOK = BLOCK_ENTITY_TYPES.register(
            "hanging_hook",
            // 将所有相关的悬挂钩和带钢架的悬挂钩方块注册为同一个方块实体
            () -> BlockEntityType.Builder.m_155273_(HangingHookBlockEntity::new,
                            ModBlocks.IRON_HANGING_HOOK.get(),
                            ModBlocks.COPPER_HANGING_HOOK.get(),
                            ModBlocks.IRON_RACK_HANGING_HOOK.get(),
                            ModBlocks.COPPER_RACK_HANGING_HOOK.get()
                    )
                    .m_58966_(null)
    );

    // 使用 Builder.of 创建方块实体类型
    public static final RegistryObject<BlockEntityType<PicnicBasketBlockEntity>> PICNIC_BASKET = BLOCK_ENTITY_TYPES.register(
            "picnic_basket",
            () -> BlockEntityType.Builder.m_155273_(PicnicBasketBlockEntity::new, PicnicBasketBlock.getAll())
                    .m_58966_(null) // 可选：数据修复器
    );

    // 使用 Builder.of 创建方块实体类型
    public static final RegistryObject<BlockEntityType<HookBlockEntity>> HOOK = BLOCK_ENTITY_TYPES.register(
            "hook",
            () -> BlockEntityType.Builder.m_155273_(HookBlockEntity::new, ModBlocks.HOOK.get())
                    .m_58966_(null) // 可选：数据修复器
    );

    public static void registerAll(IEventBus modEventBus) {
        // Without this call the RegistryObject fields are never filled.
        BLOCK_ENTITY_TYPES.register(modEventBus);
    }
}
