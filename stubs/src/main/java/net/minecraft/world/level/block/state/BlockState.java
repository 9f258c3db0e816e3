// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public boolean m_60713_(Block other) {
        return block == other;
    }

    public Block m_60734_() {
        return block;
    }

    public FluidState m_60819_() {
        return new FluidState(block == Blocks.f_49990_);
    }

    // A property not set yet has its default value.
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        // Unlike Minecraft, which throws for a property the block lacks, any property is read
        // here, and m_61124_ below sets any.
        return (T) values.getOrDefault(property, property.defaultValue());
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean m_280296_() {
        return block.solid;
    }

    public record Property<T>(String name, T defaultValue) {
    }

    public record FluidState(boolean source) {
        public boolean m_76170_() {
            return source;
        }
    }
}
