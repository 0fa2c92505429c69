/*
 * Starts the host and checks that mod construction linked everything together: blocks with their
 * items, the block entity types, the chair entity, the creative tab, the client renderers, the
 * basket placement models and the Jade provider. The counts follow from ModBlocks: 1 hook, 4
 * hanging hooks and 17 baskets make 22 blocks, and one item per block gives 22 tab entries.
 */
package org.renvitor;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.renvitor.block.HangingHookBlock;
import org.renvitor.block.PicnicBasketBlock;
import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.client.render.model.ModModelLoader;
import org.renvitor.jade.PicnicBasketBlockComponentProvider;
import org.renvitor.registry.ModBlockEntityTypes;
import org.renvitor.registry.ModEntities;

class ModStartTest {
    @Test
    void startJoinsBlocksItemsTypesTabRenderersModelsAndJade() throws Exception {
        Host.start();
        // Filtering by namespace keeps vanilla blocks and other mods' blocks out of the count.
        List<Block> blocks = ForgeRegistries.BLOCKS.getValues().stream()
                .filter(block -> ForgeRegistries.BLOCKS.getKey(block).m_135827_().equals("dfood_expand")).toList();
        assertEquals(22, blocks.size());
        for (Block block : blocks) {
            // Each block must have an item under the same id that places exactly that block, as
            // ModItems builds them.
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(block))).getBlock());
            // Each hanging hook variant and each basket colour must be accepted by its shared
            // block entity type.
            if (block instanceof HangingHookBlock) assertTrue(ModBlockEntityTypes.HANGING_HOOK.get().isValid(block.m_49966_()));
            if (block instanceof PicnicBasketBlock) assertTrue(ModBlockEntityTypes.PICNIC_BASKET.get().isValid(block.m_49966_()));
        }
        assertEquals(4, blocks.stream().filter(HangingHookBlock.class::isInstance).count());
        assertEquals(17, blocks.stream().filter(PicnicBasketBlock.class::isInstance).count());
        // There are three block entity types; the four hanging hook variants share the one named
        // hanging_hook.
        for (String id : List.of("hook", "hanging_hook", "picnic_basket")) {
            assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("dfood_expand", id)));
        }
        assertSame(ModEntities.CHAIR.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("dfood_expand", "chair")));
        assertEquals(22, ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("dfood_expand", "dfood_expand"))
                .getDisplayItems().size());

        // The set must match exactly, so the hanging hook type has no block entity renderer, and
        // adding one would fail this check.
        assertEquals(Set.of(ModBlockEntityTypes.HOOK.get(), ModBlockEntityTypes.PICNIC_BASKET.get()),
                Host.renderers.blockEntityRenderers.keySet());
        assertTrue(Host.renderers.entityRenderers.containsKey(ModEntities.CHAIR.get()));
        // For every allowed item, the model at its cap must differ from the object m_119409_
        // returns, which shows the location was registered in registerModels.
        PicnicBasketBlockEntity.CAN_PLACE_COUNT.forEach((item, cap) ->
                assertNotSame(Host.MODELS.m_119409_(), Host.MODELS.getModel(ModModelLoader.createBasketPlaceModel(item, cap))));
        // The item PicnicBasketBlockTest caps at four has no count-5 model, because registerModels
        // stops at the cap. Its lookup therefore returns the same object as m_119409_.
        assertSame(Host.MODELS.m_119409_(), Host.MODELS.getModel(ModModelLoader.createBasketPlaceModel(Items.f_42406_, 5)));
        // The provider is bound by block class rather than by one registered block.
        assertTrue(Host.JADE.blockProviders.containsValue(PicnicBasketBlock.class));
        assertTrue(Host.JADE.clientFeatures.contains(PicnicBasketBlockComponentProvider.ID));
    }
}
