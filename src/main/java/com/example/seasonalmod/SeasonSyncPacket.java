package com.example.seasonalmod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SeasonSyncPacket {
    private final int seasonIndex;
    private final int daysRemaining;

    public SeasonSyncPacket(int seasonIndex, int daysRemaining) {
        this.seasonIndex = seasonIndex;
        this.daysRemaining = daysRemaining;
    }

    // Метод для упаковки данных пакета для отправки
    public static void encode(SeasonSyncPacket msg, FriendlyByteBuf buffer) {
        // Field order must match decode: season index first, then days.
        buffer.writeInt(msg.seasonIndex);
        buffer.writeInt(msg.daysRemaining);
    }

    // Метод для распаковки данных пакета при получении
    public static SeasonSyncPacket decode(FriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the reads follow the written order.
        return new SeasonSyncPacket(buffer.readInt(), buffer.readInt());
    }

    // Метод, который выполняется на клиентской стороне при получении пакета
    public static void handle(SeasonSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Этот код выполняется в главном потоке Minecraft, чтобы избежать конфликтов
        ctx.get().enqueueWork(() -> {
            // The index is not range-checked here. Unknown values show the fallback name.
            ClientSeasonData.setSeasonInfo(msg.seasonIndex, msg.daysRemaining);
        });
        // Marked as handled at once. The queued update runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
