/*
 * A four-slot container block entity whose slots each hold at most one item. Contents are saved
 * and loaded with ContainerHelper. Each change marks the entity dirty and sends a block update, so
 * clients receive the full saved tag through the update tag and packet.
 */
package org.renvitor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.renvitor.registry.ModBlockEntityTypes;

public class HangingHookBlockEntity extends BlockEntity implements Container {
    /**
     * All four slots start empty. The cap of one per slot comes from m_6893_.
     */
    protected final NonNullList<ItemStack> inventory = NonNullList.m_122780_(4, ItemStack.f_41583_);

    public HangingHookBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.HANGING_HOOK.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Clearing first empties the slots that the tag leaves out, as updates loaded into an
        // existing entity need.
        this.inventory.clear();
        ContainerHelper.m_18980_(nbt, this.inventory);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, this.inventory);
    }

    @Override
    public int m_6643_() {
        return this.inventory.size();
    }

    @Override
    public boolean m_7983_() {
        for(ItemStack itemStack : this.inventory) {
            if (!itemStack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return this.inventory.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // ContainerHelper splits up to amount off the slot. The entity is marked changed only when
        // something actually came out.
        ItemStack itemStack = ContainerHelper.m_18969_(this.inventory, slot, amount);
        if (!itemStack.m_41619_()) {
            this.m_6596_();
        }
        return itemStack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack itemStack = ContainerHelper.m_18966_(this.inventory, slot);
        if (!itemStack.m_41619_()) {
            this.m_6596_();
        }
        return itemStack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The stack is stored first and then trimmed in place, so the caller's own stack object is
        // also cut. A stack of 5 ends as 1 in the slot.
        this.inventory.set(slot, stack);
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        if (this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this) {
            // Requires this entity to still be the one at its position, and the player to be
            // within squared distance 64 of the block centre, which is 8 blocks.
            return player.m_20275_(this.f_58858_.m_123341_()+0.5,this.f_58858_.m_123342_()+0.5,this.f_58858_.m_123343_()+0.5)<=64;
        }
        return false;
    }

    @Override
    public void m_6211_() {
        this.inventory.clear();
        this.m_6596_();
    }

    @Override
    public int m_6893_() {
        return 1;
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        if (this.f_58857_ != null) {
            // Flag 3 notifies neighbours and sends the change to clients. The old and new states
            // passed are the same, since only the contents changed.
            this.f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full save without metadata, so clients see every slot.
        return this.m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
