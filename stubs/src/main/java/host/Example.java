// The host's part: a short example that loads the mod and plays a few actions, printing what happened.
package host;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.renvitor.block.entity.HookBlockEntity;
import org.renvitor.block.entity.PicnicBasketBlockEntity;
import org.renvitor.registry.ModBlocks;

public class Example {
    public static void main(String[] args) throws Exception {
        Host.start();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);

        BlockPos hook = new BlockPos(0, 64, 0);
        level.m_46597_(hook.m_7494_(), Blocks.f_50069_.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.HOOK.get()));
        System.out.println("place a hook under stone: " + Host.place(player, hook) + ", the block is " + level.m_8055_(hook));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42579_, 3));
        System.out.println("hang beef on it: " + Host.use(player, hook, Vec3.m_82512_(hook)) + ", the hook holds "
                + ((HookBlockEntity) level.m_7702_(hook)).m_8020_(0) + ", the hand holds " + player.m_21120_(InteractionHand.MAIN_HAND));

        BlockPos basket = new BlockPos(4, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.PICNIC_BASKET.get()));
        System.out.println("place a picnic basket: " + Host.place(player, basket) + ", the block is " + level.m_8055_(basket));
        Host.leftClick(player, basket);
        System.out.println("left-click it: the block is " + level.m_8055_(basket));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42410_, 2));
        for (int i = 0; i < 2; i++) {
            System.out.println("put an apple in: " + Host.use(player, basket, Vec3.m_82512_(basket)) + ", the basket holds "
                    + ((PicnicBasketBlockEntity) level.m_7702_(basket)).m_8020_(0));
        }
    }
}
