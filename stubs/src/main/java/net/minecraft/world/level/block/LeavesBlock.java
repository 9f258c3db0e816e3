// Stand-in for Minecraft's leaves.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState.Property;

public class LeavesBlock extends Block {
    public static final Property<Boolean> f_54419_ = new Property<>("persistent", false);

    public LeavesBlock() {
        super(false);
    }
}
