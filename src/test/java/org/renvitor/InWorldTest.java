/*
 * Gives in-world tests a new server level with one player in it and starts the host once per test
 * class before any test runs. Its helpers set the main-hand stack, read its count, and search the
 * level's entities for a dropped item.
 */
package org.renvitor;

import host.Host;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.BeforeAll;

/**
 * A new level with a player on the server, the mod loaded as the host loads it.
 */
public abstract class InWorldTest {
    /**
     * JUnit makes a new instance for each test method by default, so blocks and entities from one
     * test never reach the next.
     */
    protected final ServerLevel level = new ServerLevel();
    protected final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /**
     * Replaces whatever is in the main hand. A count of 0, as used with air, leaves the hand
     * empty.
     */
    protected void hold(ItemLike item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
    }

    protected int heldCount() {
        return player.m_21120_(InteractionHand.MAIN_HAND).m_41613_();
    }

    protected boolean dropped(ItemLike item) {
        // Matches on the item alone and ignores the count, so any dropped entity of that item
        // satisfies the check.
        return level.entities.stream().anyMatch(e -> e instanceof ItemEntity drop && drop.m_32055_().m_41720_() == item.m_5456_());
    }
}
