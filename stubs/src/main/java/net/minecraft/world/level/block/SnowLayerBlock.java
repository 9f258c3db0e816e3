// Stand-in for Minecraft's snow layer.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState.Property;

public class SnowLayerBlock extends Block {
    public static final Property<Integer> f_56581_ = new Property<>("layers", 1);

    public SnowLayerBlock() {
        super(false);
    }
}
