// Stand-in for Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    /**
     * Leaves y unchanged, unlike Minecraft, where UP and DOWN shift it.
     */
    public BlockPos m_121945_(Direction direction) {
        return m_7918_(direction.dx, 0, direction.dz);
    }
}
