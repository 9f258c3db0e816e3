// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean solid;
    private final BlockState defaultState = new BlockState(this, Map.of());

    public Block(boolean solid) {
        this.solid = solid;
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
