/*
 * Checks the client-side views of a basket. While the basket is open, the block entity renderer
 * draws a placement model chosen by the stored item and count, and the Jade tooltip lists the
 * contents. drawn records each model the host's block renderer is asked to draw, and lastModel
 * reads the newest.
 */
package org.renvitor.client.render;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import java.util.List;

import net.minecraft.client.renderer.block.BlockRenderDispatcher.Drawn;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.renvitor.InWorldTest;
import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.client.render.model.ModModelLoader;
import org.renvitor.registry.ModBlocks;

import snownee.jade.api.BlockAccessor;

class BasketRendererAndJadeTest extends InWorldTest {
    final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * Each render appends to this shared record, so the checks compare its size before and after.
     */
    final List<Drawn> drawn = Host.BLOCK_RENDERER.m_110937_().drawn;

    PicnicBasketBlockEntity openBasketWith(int apples) {
        hold(ModBlocks.PICNIC_BASKET.get(), 1);
        Host.place(player, pos);
        Host.leftClick(player, pos);
        hold(Items.f_42410_, apples);
        for (int i = 0; i < apples; i++) Host.use(player, pos, Vec3.m_82512_(pos));
        return (PicnicBasketBlockEntity) level.m_7702_(pos);
    }

    Object lastModel() {
        return drawn.get(drawn.size() - 1).what();
    }

    @Test
    void anOpenBasketDrawsThePlacementModelForItsItemAndCount() {
        // An open basket with nothing inside draws nothing.
        PicnicBasketBlockEntity basket = openBasketWith(0);
        int before = drawn.size();
        Host.render(basket);
        assertEquals(before, drawn.size());
        hold(Items.f_42410_, 3);
        Host.use(player, pos, Vec3.m_82512_(pos));
        Host.use(player, pos, Vec3.m_82512_(pos));
        Host.render(basket);
        // Two items select the count-2 placement model, the location that ModModelLoader builds
        // from the item id and the count.
        assertEquals(Host.MODELS.getModel(ModModelLoader.createBasketPlaceModel(Items.f_42410_, 2)), lastModel());
        // The model is not the object m_119409_ returns, so its location was registered.
        assertNotSame(Host.MODELS.m_119409_(), lastModel());
        Host.use(player, pos, Vec3.m_82512_(pos));
        Host.render(basket);
        assertEquals(Host.MODELS.getModel(ModModelLoader.createBasketPlaceModel(Items.f_42410_, 3)), lastModel());
        // Closing the basket stops all drawing, even with three items inside.
        Host.leftClick(player, pos);
        before = drawn.size();
        Host.render(basket);
        assertEquals(before, drawn.size());
    }

    @Test
    void jadeShowsTheContentsOfABasket() {
        openBasketWith(2);
        assertEquals(List.of(new ItemStack(Items.f_42410_).m_41786_().getString() + " x2"),
                Host.JADE.tooltip(new BlockAccessor(level, pos)).stream().map(line -> line.getString()).toList());
        // Two empty-hand clicks take both items out, and an empty basket adds no tooltip line at
        // all.
        hold(Items.AIR, 0);
        Host.use(player, pos, Vec3.m_82512_(pos));
        Host.use(player, pos, Vec3.m_82512_(pos));
        assertEquals(List.of(), Host.JADE.tooltip(new BlockAccessor(level, pos)));
    }
}
