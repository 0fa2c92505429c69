// Stand-in for Minecraft 1.20.1: BlockPlaceContext, where and how a block is being placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public Level m_43725_() { return level; }
    public Player getPlayer() { return player; }
    public ItemStack getItemInHand() { return stack; }

    /** The clicked block itself when it can be replaced, else the block beside the clicked face. */
    public BlockPos m_8083_() {
        BlockPos clicked = hit.m_82425_();
        return level.m_8055_(clicked).m_247087_() ? clicked : clicked.m_121945_(hit.m_82434_());
    }

    public Direction m_8125_() { return player == null ? Direction.NORTH : player.m_6350_(); }
}
