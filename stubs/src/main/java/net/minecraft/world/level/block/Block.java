// Stand-in for Minecraft's block: whether it is solid, and its default state.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean solid;
    private final BlockState defaultState;

    public Block(boolean solid, BlockState.Property<?>... properties) {
        this.solid = solid;
        Map<BlockState.Property<?>, Object> values = new HashMap<>();
        for (BlockState.Property<?> property : properties) {
            values.put(property, property.defaultValue());
        }
        defaultState = new BlockState(this, values);
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
