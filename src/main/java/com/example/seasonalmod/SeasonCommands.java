/*
 * Builds the command tree /season set <season>, with one literal per Season constant in lower
 * case. Each leaf loads the level's SeasonSavedData and resets it to the first day of the chosen
 * season. It then pushes the new state to every client at once and reports success to the sender.
 */
package com.example.seasonalmod;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class SeasonCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Создаем ветку /season
        var seasonBranch = Commands.m_82127_("season")
                .requires(source -> source.m_6761_(2)); // Только для админов (уровень 2)

        // Добавляем под-команды для каждого сезона: /season set spring
        for (SeasonSavedData.Season season : SeasonSavedData.Season.values()) {
            // then is called once per season with the same "set" name; Brigadier merges literal
            // children that share a name, so all four seasons end up under one set node.
            seasonBranch.then(Commands.m_82127_("set")
                    .then(Commands.m_82127_(season.name().toLowerCase())
                            .executes(context -> {
                                ServerLevel world = context.getSource().m_81372_();
                                SeasonSavedData data = SeasonSavedData.get(world);

                                // Устанавливаем новый сезон
                                data.setSeason(season.ordinal());

                                // Принудительно рассылаем пакет всем игрокам, чтобы HUD обновился сразу
                                SeasonPacketHandler.sendToAllClients(season.ordinal(), data.getDaysRemaining());

                                context.getSource().m_288197_(() -> Component.m_237113_("Сезон успешно изменен на: " + season.name()), true);
                                // Returns 1 as the command's success count.
                                return 1;
                            })
                    )
            );
        }

        dispatcher.register(seasonBranch);
    }
}
