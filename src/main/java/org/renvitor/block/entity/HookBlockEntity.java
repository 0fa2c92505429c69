/*
 * A single-slot container block entity holding one item in a plain field rather than a list. Every
 * write caps the item at one, and saving stores it under "Item" only when present. Changes mark
 * the entity dirty and push a block update so the client copy matches.
 */
package org.renvitor.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.renvitor.registry.ModBlockEntityTypes;
import org.jetbrains.annotations.Nullable;

public class HookBlockEntity extends BlockEntity implements Container {

    private ItemStack stack = ItemStack.f_41583_;

    public HookBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.HOOK.get(), pos, state);
    }

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        return stack.m_41619_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // Any slot other than 0 reads as empty, matching the reported size of one.
        return slot == 0 ? stack : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        if (slot == 0 && !stack.m_41619_()) {
            ItemStack result = stack.m_41620_(amount);
            // Marks changed only when the split empties the slot. With the count capped at one,
            // any positive amount does so.
            if (stack.m_41619_()) m_6596_();
            return result;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        if (slot == 0) {
            // Returns whatever was held, possibly an empty stack, and marks changed even then.
            ItemStack old = stack;
            stack = ItemStack.f_41583_;
            m_6596_();
            return old;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack itemStack) {
        if (slot == 0) {
            // The given stack object is stored and trimmed to one, so the caller's stack is cut as
            // well.
            this.stack = itemStack;
            if (stack.m_41613_()>1)
                this.stack.m_41764_(1);
            m_6596_();
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        // Checks only the squared distance of 64 from the block centre, not whether this entity is
        // still in the level.
        return player.m_20275_(this.m_58899_().m_123341_()+0.5,this.m_58899_().m_123342_()+0.5,this.m_58899_().m_123343_()+0.5)<=64;
    }

    @Override
    public void m_6211_() {
        stack = ItemStack.f_41583_;
        m_6596_();
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Reset first because saving skips the key for an empty hook. Without it, a tag loaded
        // into a live entity would keep the old item.
        stack = ItemStack.f_41583_;
        if (nbt.m_128441_("Item"))
            stack = ItemStack.m_41712_(nbt.m_128469_("Item"));
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        if (!stack.m_41619_())
            nbt.m_128365_("Item",stack.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        if (this.f_58857_ != null)
            this.f_58857_.m_7260_(m_58899_(), m_58900_(),m_58900_(), 3);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public @Nullable Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
