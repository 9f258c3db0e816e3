// Stand-in for Minecraft's directions: the horizontal ones.
package net.minecraft.core;

import java.util.List;

public enum Direction {
    /**
     * Unlike Minecraft, there is no UP or DOWN.
     */
    NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

    final int dx;
    final int dz;

    Direction(int dx, int dz) {
        this.dx = dx;
        this.dz = dz;
    }

    public static class Plane {
        public static final List<Direction> HORIZONTAL = List.of(values());
    }
}
