// Stand-in for Minecraft's level: which side it lives on.
package net.minecraft.world.level;

public class Level {
    public boolean f_46443_;
}
