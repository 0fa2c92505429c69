/*
 * A single-slot container block entity for the picnic basket, with a per-item cap table that
 * decides which items fit and how many. The block's interaction code checks the cap before adding
 * one item at a time. Automated insertion goes through m_7013_ with the same rule. Contents are
 * saved with ContainerHelper, and every change marks the entity dirty and sends a block update for
 * client sync.
 */
package org.renvitor.block.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.renvitor.registry.ModBlockEntityTypes;

public class PicnicBasketBlockEntity extends BlockEntity implements Container {
    /**
     * Fifteen entries, one item capped at 4 and the rest at 6. Any unlisted item has a cap of 0
     * and is refused. The map is public, so other code can add entries.
     */
    public static final Map<Item,Integer> CAN_PLACE_COUNT = new HashMap<>();
    protected final NonNullList<ItemStack> inventory = NonNullList.m_122780_(1, ItemStack.f_41583_);

    static {
        CAN_PLACE_COUNT.put(Items.f_42527_, 6);
        CAN_PLACE_COUNT.put(Items.f_42531_, 6);
        CAN_PLACE_COUNT.put(Items.f_151079_, 6);
        CAN_PLACE_COUNT.put(Items.f_42619_, 6);
        CAN_PLACE_COUNT.put(Items.f_42677_, 6);
        CAN_PLACE_COUNT.put(Items.f_42780_, 6);
        CAN_PLACE_COUNT.put(Items.f_42406_, 4);
        CAN_PLACE_COUNT.put(Items.f_42410_, 6);
        CAN_PLACE_COUNT.put(Items.f_42436_, 6);
        CAN_PLACE_COUNT.put(Items.f_42732_, 6);
        CAN_PLACE_COUNT.put(Items.f_42620_, 6);
        CAN_PLACE_COUNT.put(Items.f_42674_, 6);
        CAN_PLACE_COUNT.put(Items.f_42526_, 6);
        CAN_PLACE_COUNT.put(Items.f_42530_, 6);
        CAN_PLACE_COUNT.put(Items.f_42730_, 6);
    }

    public PicnicBasketBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.PICNIC_BASKET.get(), pos, state);
    }

    public static int getCanPlaceCount(Item item) {
        // Zero is the refusal value that both the block and m_7013_ test against.
        return CAN_PLACE_COUNT.getOrDefault(item,0);
    }

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        return this.inventory.get(0).m_41619_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot == 0 ? this.inventory.get(0) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        if (slot != 0) return ItemStack.f_41583_;
        // Splits up to amount off the slot and marks changed only if something came out.
        ItemStack itemStack = ContainerHelper.m_18969_(this.inventory, slot, amount);
        if (!itemStack.m_41619_()) {
            this.m_6596_();
        }
        return itemStack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        if (slot != 0) return ItemStack.f_41583_;
        ItemStack itemStack = ContainerHelper.m_18966_(this.inventory, slot);
        if (!itemStack.m_41619_()) {
            this.m_6596_();
        }
        return itemStack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Stores the stack as given, with no cap check. The CAN_PLACE_COUNT limit is only enforced
        // before inserting, so contents restored from an item tag are not capped.
        if (slot == 0) {
            this.inventory.set(0, stack);
            this.m_6596_();
        }
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Automated insertion keeps the block's rule: one kind at a time, up to the item's cap.
        ItemStack held = this.m_8020_(slot);
        // Example with a cap of 6: holding 5, a stack of 1 gives 6 and passes, while a stack of 2
        // gives 7 and fails. An empty slot counts as 0, so a single stack over the cap is refused
        // too.
        return (held.m_41619_() || ItemStack.m_150942_(held, stack)) && held.m_41613_() + stack.m_41613_() <= getCanPlaceCount(stack.m_41720_());
    }

    @Override
    public boolean m_6542_(Player player) {
        BlockPos pos = this.f_58858_;
        // Squared distance 64 means within 8 blocks of the block centre.
        return player.m_20275_(pos.m_123341_()+0.5,pos.m_123342_()+0.5,pos.m_123343_()+0.5)<=64;
    }

    @Override
    public void m_6211_() {
        this.inventory.set(0, ItemStack.f_41583_);
        this.m_6596_();
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Cleared first because the saved list leaves out empty slots, so a tag without the slot
        // must empty it.
        this.inventory.clear();
        ContainerHelper.m_18980_(nbt, this.inventory);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        ContainerHelper.m_18973_(nbt, this.inventory);
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        if (this.f_58857_ != null)
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
