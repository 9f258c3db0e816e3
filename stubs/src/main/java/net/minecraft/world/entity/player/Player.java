// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final BlockPos pos;
    private int ticksFrozen;
    public int armor;
    public final Map<MobEffectInstance.MobEffect, MobEffectInstance> effects = new HashMap<>();

    public Player(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return pos;
    }

    public int m_146888_() {
        return ticksFrozen;
    }

    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    public int m_21230_() {
        return armor;
    }

    /**
     * Any earlier instance is replaced outright; Minecraft keeps the higher amplifier or longer
     * duration.
     */
    public void m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
    }
}
