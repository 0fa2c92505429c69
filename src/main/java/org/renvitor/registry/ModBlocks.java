/*
 * Queues every block of the mod on one deferred register in the dfood_expand namespace: a hook,
 * four hanging hooks, a plain basket, and one dyed basket per wool carpet, added in a static
 * initialiser. Nothing is built here; registerAll attaches the register to the mod bus, and Forge
 * then calls each supplier during registration. ModItems reads this register's entries, and that
 * first access runs this class's initialiser, so the dyed baskets are already queued when items
 * are made for them.
 */
package org.renvitor.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WoolCarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.renvitor.block.HangingHookBlock;
import org.renvitor.block.HookBlock;
import org.renvitor.block.PicnicBasketBlock;

public class ModBlocks {
    /**
     * Each register call returns a RegistryObject that resolves with get() only after registration
     * has run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "dfood_expand");

    /**
     * All five hooks use the same properties. The four HangingHookBlock entries differ only in id,
     * which is why the start test counts four of that class.
     */
    public static final RegistryObject<HookBlock> HOOK = BLOCKS.register("hook",
            () -> new HookBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50184_).m_60955_()));
    public static final RegistryObject<HangingHookBlock> IRON_HANGING_HOOK = BLOCKS.register("iron_hanging_hook",
            () -> new HangingHookBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50184_).m_60955_()));
    public static final RegistryObject<HangingHookBlock> COPPER_HANGING_HOOK = BLOCKS.register("copper_hanging_hook",
            () -> new HangingHookBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50184_).m_60955_()));
    public static final RegistryObject<HangingHookBlock> IRON_RACK_HANGING_HOOK = BLOCKS.register("iron_rack_hanging_hook",
            () -> new HangingHookBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50184_).m_60955_()));
    public static final RegistryObject<HangingHookBlock> COPPER_RACK_HANGING_HOOK = BLOCKS.register("copper_rack_hanging_hook",
            () -> new HangingHookBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50184_).m_60955_()));

    /**
     * The plain basket, built with a null carpet.
     */
    public static final RegistryObject<PicnicBasketBlock> PICNIC_BASKET = BLOCKS.register("picnic_basket",
            () -> new PicnicBasketBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_(), null));

    /**
     * Sixteen carpets plus the plain basket give 17 baskets. Together with the one hook and four
     * hanging hooks, that makes the 22 blocks the start test asserts.
     */
    private static final Block[] CARPETS = {Blocks.f_50336_, Blocks.f_50337_, Blocks.f_50338_, Blocks.f_50339_,
            Blocks.f_50340_, Blocks.f_50341_, Blocks.f_50342_, Blocks.f_50343_, Blocks.f_50344_, Blocks.f_50345_,
            Blocks.f_50346_, Blocks.f_50347_, Blocks.f_50348_, Blocks.f_50349_, Blocks.f_50350_, Blocks.f_50351_};

    static {
        // One dyed basket for each wool carpet: "red_carpet" gives "red_picnic_basket".
        for (Block carpet : CARPETS) {
            // Takes the path of the carpet's id and strips "_carpet" to leave the colour prefix
            // for the new block id.
            String colour = ForgeRegistries.BLOCKS.getKey(carpet).m_135815_().replace("_carpet", "");
            // Each loop pass binds its own carpet, so each supplier builds its own colour. The
            // cast sits inside the supplier and runs when Forge builds the block, not when the
            // entry is queued.
            BLOCKS.register(colour + "_picnic_basket",
                    () -> new PicnicBasketBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_(), (WoolCarpetBlock) carpet));
        }
    }

    /**
     * Until this is called with the mod bus, no queued block is created and get() on any entry
     * cannot resolve.
     */
    public static void registerAll(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
