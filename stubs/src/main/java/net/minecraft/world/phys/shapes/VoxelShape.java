// Stand-in for Minecraft 1.20.1: VoxelShape, here a single box in block units.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public static final VoxelShape BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);

    public boolean isFullBlock() { return equals(BLOCK); }
}
