// Stand-in for Forge's packet distributor.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    /**
     * Both distributors act alike here, unlike Forge's distinct targets.
     */
    public static final PacketDistributor ALL = new PacketDistributor();
    public static final PacketDistributor PLAYER = new PacketDistributor();

    public PacketTarget noArg() {
        return new PacketTarget(List.copyOf(ServerPlayer.CONNECTED));
    }

    public PacketTarget with(Supplier<ServerPlayer> player) {
        return new PacketTarget(List.of(player.get()));
    }

    public record PacketTarget(List<ServerPlayer> players) {
    }
}
