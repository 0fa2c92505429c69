// Stand-in for Minecraft 1.20.1: Entity, with position, facing, sneaking and riding.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public boolean f_19794_;
    private final Level level;
    private double x, y, z;
    private float yRot;
    private boolean shiftKeyDown, removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction m_6350_() { return Direction.fromYRot(yRot); }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean m_6144_() { return shiftKeyDown; }
    /**
     * Does nothing here, as does m_6842_ below; Minecraft stores the invulnerable and invisible
     * flags.
     */
    public void m_20331_(boolean invulnerable) {}
    public void m_6842_(boolean invisible) {}

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void m_8119_() {
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean isRemoved() { return removed; }

    public boolean m_20329_(Entity vehicle) {
        if (this.vehicle != null) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_6034_(vehicle.x, vehicle.y + vehicle.m_6048_(), vehicle.z);
        return true;
    }

    /** Gets off the vehicle, which drops this passenger, then stands where the vehicle puts it. */
    public void stopRiding() {
        Entity left = vehicle;
        if (left == null) return;
        vehicle = null;
        left.m_20351_(this);
        Vec3 spot = left.m_7688_((LivingEntity) this);
        m_6034_(spot.f_82479_, spot.f_82480_, spot.f_82481_);
    }

    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }

    public boolean m_20160_() { return !passengers.isEmpty(); }

    /**
     * A fixed 0.75 here; Minecraft returns 0.75 times the entity's height.
     */
    public double m_6048_() { return 0.75; }

    /**
     * One block above the vehicle here; Minecraft uses the top of the vehicle's bounding box.
     */
    public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(x, y + 1, z); }

    /**
     * Spawns even for an empty stack or on the client; Minecraft returns null then.
     */
    public ItemEntity m_19998_(ItemLike item) {
        ItemEntity entity = new ItemEntity(level, x, y, z, new ItemStack(item));
        level.m_7967_(entity);
        return entity;
    }
}
