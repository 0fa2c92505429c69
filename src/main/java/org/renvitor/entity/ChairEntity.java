/*
 * A seat entity that mounts the clicking player and discards itself on the server as soon as it
 * carries no passenger. It keeps no synced or saved data, so only its position persists. Both the
 * tick and the passenger-removal hook check for riders, so a spawner must mount the player before
 * the chair's first server tick.
 */
package org.renvitor.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.renvitor.registry.ModEntities;

public class ChairEntity extends Entity {

    public ChairEntity(EntityType<? extends ChairEntity> type, Level world) {
        super(type, world);
        this.f_19794_ = true; // 无物理碰撞
        this.m_20331_(true); // 无敌状态，不受伤害
        this.m_6842_(true); // 不可见
    }

    // 构造函数传入准确的 BlockPos，确保在正确的位置生成实体
    public ChairEntity(Level world, BlockPos pos) {
        this(ModEntities.CHAIR.get(), world);
        // Adding 0.5 to each coordinate centres the chair in its block: block (10, 64, -3) gives
        // (10.5, 64.5, -2.5).
        this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5); // 将实体放置在指定位置的中心
    }

    // 数据定义
    @Override
    protected void m_8097_() {
        // 无需同步数据，直接在 defineSynchedData 中留空即可
    }

    // 读写数据
    @Override
    protected void m_7378_(CompoundTag tag) {
        // 无需保存数据
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // 无需保存数据
    }

    // 当没有乘客状态下截取右键事件，潜行时右键则通过
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Sneaking is checked first, so a sneaking player never mounts, even an empty chair.
        if (player.m_36341_()) {
            return InteractionResult.PASS; // 潜行中，允许交互
        }

        if (m_20160_()) {
            return InteractionResult.PASS; // 已有乘客，允许交互
        }

        // Only the server mounts the player; the client just answers SUCCESS.
        if (!m_9236_().f_46443_) { // 在服务器端处理交互
            player.m_20329_(this); // 将玩家放置在椅子上
            return InteractionResult.CONSUME; // 消耗交互事件
        }

        return InteractionResult.SUCCESS; // 客户端交互结果
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A chair spawned with no rider is removed on its first server tick.
        if (!this.m_9236_().f_46443_ && !this.m_20160_()) { // 仅在服务器端且没有乘客时移除实体
            this.m_146870_();
        }
    }

    @Override
    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);
        if (!this.m_9236_().f_46443_ && !this.m_20160_()) { // 仅在服务器端且没有乘客时移除实体
            this.m_146870_();
        }
    }

    // 玩家偏移后高度
    @Override
    public double m_6048_() {
        return -0.3;
    }

    // 计算玩家离开椅子时的位置
    @Override
    public Vec3 m_7688_(LivingEntity passenger) {
        // The exit point is centred one block above the chair's block: a chair at (10.5, 64.5,
        // -2.5) sits in block 64, so the rider leaves at (10.5, 65.0, -2.5).
        BlockPos pos = m_20183_();
        return new Vec3(
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 1.0,
                pos.m_123343_() + 0.5
        );
    }
}
