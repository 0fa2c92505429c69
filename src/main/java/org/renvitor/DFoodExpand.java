/*
 * Sets the mod up when Forge constructs it. The constructor passes the mod event bus to the
 * registry setup and adds the client listeners only on a physical client. It then subscribes this
 * instance on the game-wide Forge bus, so its left-click handler receives events. That handler
 * sends the start of a server-side left-click to the clicked block, but only when the block
 * implements HaveClickInteractBlock.
 */
package org.renvitor;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.renvitor.block.HaveClickInteractBlock;
import org.renvitor.client.ClientSetup;
import org.renvitor.registry.RegistryInit;

@Mod("dfood_expand")
public class DFoodExpand {
    public DFoodExpand() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        RegistryInit.init(modEventBus);
        // ClientSetup holds renderer and model listeners, so it is put on the bus only when the
        // physical side is the client, where those events are posted.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.register(ClientSetup.class);
        }
        // Registering the instance, not the class, is what makes the non-static onLeftClickBlock a
        // listener.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * A left-click reaches a block's own click action on the server, once, when the click starts.
     */
    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        // The pattern variables supply the ServerLevel and ServerPlayer that onClickBlock takes. A
        // client-side event fails the level test and is ignored.
        if (event.getAction() == PlayerInteractEvent.LeftClickBlock.Action.START
                && event.getLevel() instanceof ServerLevel level && event.getEntity() instanceof ServerPlayer player) {
            BlockState state = level.m_8055_(event.getPos());
            // Other blocks keep their normal left-click behaviour, because the event is neither
            // cancelled nor changed here.
            if (state.m_60734_() instanceof HaveClickInteractBlock block) {
                block.onClickBlock(state, level, event.getPos(), player, event.getHand(), event.getFace());
            }
        }
    }
}
