// Stand-in for Minecraft's server player and the connected players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Minecraft's ServerPlayer has no such list.
     */
    public static final List<ServerPlayer> CONNECTED = new ArrayList<>();

    public ServerPlayer(ServerLevel level, BlockPos pos) {
        super(level, pos);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }
}
