// Stand-in for Minecraft's server level, with logins and ticks (a player's own tick thaws 2).
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerLevel extends Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    // Heights of the non-air blocks in each column, keyed by its position at y 0.
    private final Map<BlockPos, TreeSet<Integer>> heights = new HashMap<>();
    public final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final DimensionDataStorage dataStorage;
    public long dayTime;
    public boolean raining;
    public boolean thundering;

    public ServerLevel(Path folder) {
        dataStorage = new DimensionDataStorage(folder);
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public long m_46468_() {
        return dayTime;
    }

    public boolean m_46471_() {
        return raining;
    }

    public boolean m_46470_() {
        return thundering;
    }

    /**
     * Day here is the first 13000 ticks of every 24000; Minecraft derives it from sky darkness,
     * which rain can raise.
     */
    public boolean m_46461_() {
        return dayTime % 24000 < 13000;
    }

    public boolean m_45527_(BlockPos pos) {
        TreeSet<Integer> column = heights.get(new BlockPos(pos.x(), 0, pos.z()));
        return column == null || column.higher(pos.y()) == null;
    }

    public List<ServerPlayer> m_6907_() {
        return players;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * The layer is ignored and light comes only from the blockLight map, with none spread from
     * light-giving blocks as in Minecraft.
     */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        return blockLight.getOrDefault(pos, 0);
    }

    /**
     * No neighbour updates and no boolean result here, unlike Minecraft's setter.
     */
    public void m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        TreeSet<Integer> column = heights.computeIfAbsent(new BlockPos(pos.x(), 0, pos.z()), key -> new TreeSet<>());
        if (state.m_60713_(Blocks.f_50016_)) {
            column.remove(pos.y());
        } else {
            column.add(pos.y());
        }
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.f_50016_);
    }

    public List<BlockState> statesOf(Block block) {
        return blocks.values().stream().filter(state -> state.m_60713_(block)).toList();
    }

    public void login(ServerPlayer player) {
        players.add(player);
        ServerPlayer.CONNECTED.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        dayTime++;
        for (ServerPlayer player : players) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.m_146917_(Math.max(0, player.m_146888_() - 2));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
