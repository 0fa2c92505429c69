// Stand-in for Minecraft 1.20.1: Direction and its Axis.
package net.minecraft.core;

public enum Direction {
    DOWN(-1, 0, -1, 0, Axis.Y), UP(-1, 0, 1, 0, Axis.Y), NORTH(2, 0, 0, -1, Axis.Z),
    SOUTH(0, 0, 0, 1, Axis.Z), WEST(1, -1, 0, 0, Axis.X), EAST(3, 1, 0, 0, Axis.X);

    /** By horizontal index: SOUTH 0, WEST 1, NORTH 2, EAST 3, turning clockwise. */
    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int data2d;
    final int stepX, stepY, stepZ;
    private final Axis axis;

    Direction(int data2d, int stepX, int stepY, int stepZ, Axis axis) {
        this.data2d = data2d;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    public Axis m_122434_() { return axis; }
    public float m_122435_() { return (data2d & 3) * 90; }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    /** Turns a horizontal direction clockwise by the given quarter turns; vertical ones stay. */
    public Direction turn(int quarterTurns) {
        return data2d < 0 ? this : BY_2D[(data2d + quarterTurns) & 3];
    }

    public static Direction fromYRot(double yRot) {
        return BY_2D[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    public enum Axis {
        X, Y, Z;

        public boolean m_122478_() { return this != Y; }
    }
}
