/*
 * Owns the mod's network channel, registers the season sync packet on it, and offers two ways to
 * send that packet: to every connected player or to one player. Both sides must report the same
 * protocol string, or the channel refuses the connection.
 */
package com.example.seasonalmod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class SeasonPacketHandler {
    private static final String PROTOCOL_VERSION = "1";

    // Создаем канал для отправки пакетов
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("seasonalmod", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    // Метод для регистрации нашего пакета
    public static void register() {
        int id = 0;
        // register must run before any send so that the channel knows the packet class; the packet
        // gets id 0.
        INSTANCE.registerMessage(id++, SeasonSyncPacket.class, SeasonSyncPacket::encode, SeasonSyncPacket::decode, SeasonSyncPacket::handle);
    }

    // Метод для отправки пакета ВСЕМ игрокам
    public static void sendToAllClients(int seasonIndex, int daysRemaining) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), new SeasonSyncPacket(seasonIndex, daysRemaining));
    }

    // Метод для отправки пакета ОДНОМУ игроку
    public static void sendToPlayer(ServerPlayer player, int seasonIndex, int daysRemaining) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new SeasonSyncPacket(seasonIndex, daysRemaining));
    }
}
