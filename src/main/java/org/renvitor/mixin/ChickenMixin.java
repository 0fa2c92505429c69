/*
 * Wraps the item spawn a chicken makes in aiStep so the egg becomes an egg food block instead of a
 * dropped item. It first tops up an egg block in a 5×5×5 cube around the chicken, then tries nine
 * spots on the chicken's own layer, and only when every attempt fails runs the wrapped spawn.
 * Returning null means no item entity was created.
 */
package org.renvitor.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.dfood.block.FoodBlock;
import org.dfood.util.DFoodUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Chicken.class)
public class ChickenMixin {

    @WrapOperation(
            method = "aiStep()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/animal/Chicken;spawnAtLocation(Lnet/minecraft/world/level/ItemLike;)Lnet/minecraft/world/entity/item/ItemEntity;"
            )
    )
    private ItemEntity redirectSpawnEgg(Chicken chicken, ItemLike item, Operation<ItemEntity> original) {
        Level world = chicken.m_9236_();

        // 获取鸡蛋方块的 BlockState
        BlockState eggBlockState = DFoodUtils.getBlockStateFromItem(Items.f_42521_);

        // Without a FoodBlock form of the egg item, an egg item is dropped directly instead of
        // through the wrapped call.
        if (eggBlockState == null || eggBlockState.m_60795_() || !(eggBlockState.m_60734_() instanceof FoodBlock eggBlock)) {
            return chicken.m_19998_(Items.f_42521_);
        }

        // 查找附近的蛋块
        BlockPos chickenPos = chicken.m_20183_();
        // Walks all 125 offsets from -2 to 2 on each axis and stops at the first egg block below
        // MAX_FOOD whose update succeeds.
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    BlockPos checkPos = chickenPos.m_7918_(x, y, z);
                    BlockState state = world.m_8055_(checkPos);

                    if (state.m_60734_() == eggBlock) {
                        // If MAX_FOOD were 4, a block holding 3 goes to 4, while one already
                        // holding 4 is skipped.
                        int currentCount = state.m_61143_(eggBlock.NUMBER_OF_FOOD); // 获取当前数量

                        // 如果当前数量小于最大值，增加数量
                        if (currentCount < eggBlock.MAX_FOOD) {
                            BlockState newState = state.m_61124_(eggBlock.NUMBER_OF_FOOD, currentCount + 1); // 更新数量
                            // Flag 3 notifies neighbours and sends the change to clients; a false
                            // return lets the scan continue.
                            if (world.m_7731_(checkPos, newState, 3)) {
                                return null; // 成功更新，返回 null
                            }
                        }
                    }
                }
            }
        }

        // 设置朝向
        eggBlockState = eggBlockState.m_61124_(FoodBlock.FACING, chicken.m_6350_());

        // 查找合适的放置位置
        BlockPos[] offsets = {
                new BlockPos(0, 0, 0),
                new BlockPos(0, 0, 1),
                new BlockPos(0, 0, -1),
                new BlockPos(1, 0, 0),
                new BlockPos(-1, 0, 0),
                new BlockPos(1, 0, 1),
                new BlockPos(-1, 0, 1),
                new BlockPos(1, 0, -1),
                new BlockPos(-1, 0, -1)
        };

        // Candidates run centre, then the four side neighbours, then the four corners, so the
        // chicken's own block is tried first.
        List<BlockPos> candidatePositions = new ArrayList<>();
        for (BlockPos offset : offsets) {
            candidatePositions.add(chickenPos.m_121955_(offset));
        }

        for (BlockPos pos : candidatePositions) {
            // The block below is tested on its UP face first, so unsupported spots are skipped
            // before anything else is read.
            if (!world.m_8055_(pos.m_7495_()).m_60783_(world, pos.m_7495_(), Direction.UP)) {
                continue;
            }

            BlockState existingState = world.m_8055_(pos);

            // The context has no player or hand and a hit on pos's UP face with an egg stack; it
            // only asks whether the existing block may be replaced.
            BlockPlaceContext context = new BlockPlaceContext(world, null, null,
                    new ItemStack(Items.f_42521_),
                    new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));

            if (!eggBlockState.m_60710_(world, pos)) {
                continue;
            }

            // An air spot is filled at once; otherwise the existing block must accept the context
            // and is broken, with drops credited to the chicken, before the egg is set.
            if (existingState.m_60795_()) {
                if (world.m_7731_(pos, eggBlockState, 3)) {
                    return null;
                }
            } else if (existingState.m_60629_(context)) {
                world.m_46953_(pos, true, chicken);

                if (world.m_7731_(pos, eggBlockState, 3)) {
                    return null;
                }
            }
        }

        // Reached only when no block was topped up or placed.
        return original.call(chicken, item);
    }
}
