/*
 * Hooks the season mod into Forge when the loader constructs it. It registers the network packets,
 * the server-side season event handler and itself; its only listener hands the command dispatcher
 * to SeasonCommands. On a client only, two nested listener classes are also registered. The one on
 * the mod event bus adds the HUD toggle key and the season overlay. The one on the Forge bus turns
 * key presses into visibility toggles in ClientSeasonData.
 */
package com.example.seasonalmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("seasonalmod")
public class SeasonalMod {
    public SeasonalMod() {
        SeasonPacketHandler.register();
        MinecraftForge.EVENT_BUS.register(new SeasonEventHandler());
        MinecraftForge.EVENT_BUS.register(this);
        // The client classes stay out of reach of a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            FMLJavaModLoadingContext.get().getModEventBus().register(ClientModEvents.class);
            MinecraftForge.EVENT_BUS.register(ClientForgeEvents.class);
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        SeasonCommands.register(event.getDispatcher());
    }

    public static class ClientModEvents {
        @SubscribeEvent
        public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
            event.register(KeyBinding.TOGGLE_HUD_KEY);
        }

        @SubscribeEvent
        public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
            event.registerAboveAll("season_hud", SeasonOverlay.INSTANCE);
        }
    }

    public static class ClientForgeEvents {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Loops instead of testing once, so every press queued since the last input event
            // flips visibility; an even number of presses leaves the HUD as it was.
            while (KeyBinding.TOGGLE_HUD_KEY.m_90859_()) {
                ClientSeasonData.toggleVisibility();
            }
        }
    }
}
