// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(false);
    public static final Block f_50069_ = new Block(true);
    public static final Block f_49990_ = new Block(false);
    public static final Block f_50126_ = new Block(false);
    public static final Block f_50125_ = new SnowLayerBlock();
    public static final Block f_50050_ = new LeavesBlock();
}
