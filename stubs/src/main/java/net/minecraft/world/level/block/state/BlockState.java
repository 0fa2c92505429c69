// Stand-in for Minecraft 1.20.1: BlockState, a block with values for the properties it added.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public boolean m_247087_() { return block.isReplaceable(); }
    public boolean m_60629_(BlockPlaceContext context) { return block.isReplaceable(); }

    /** Only a full cube offers a sturdy face. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        // The face is ignored, so every face gives the same answer, whereas the game tests the
        // shape on that face, so a bottom slab's underside counts as sturdy there.
        return !m_60795_() && block.m_5940_(this, level, pos, CollisionContext.empty()).isFullBlock();
    }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
    /**
     * Taken from the position's hash code, so it does not match the seed the game works out from
     * the coordinates.
     */
    public long m_60726_(BlockPos pos) { return pos.hashCode() * 3129871L; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.values().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + property);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public boolean equals(Object o) { return o instanceof BlockState other && other.block == block && other.values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return block + values.toString(); }
}
