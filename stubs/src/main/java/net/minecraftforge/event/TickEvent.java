// Stand-in for Forge's tick events.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TickEvent {
    public enum Phase { START, END }

    public enum LogicalSide {
        CLIENT, SERVER;

        public boolean isClient() {
            return this == CLIENT;
        }
    }

    public final Phase phase;
    public final LogicalSide side;

    TickEvent(Phase phase) {
        this.phase = phase;
        // Every event reports the server side here, while Forge sets the side the tick actually
        // ran on.
        this.side = LogicalSide.SERVER;
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            super(phase);
            this.player = player;
        }
    }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        public LevelTickEvent(Phase phase, Level level) {
            super(phase);
            this.level = level;
        }
    }
}
