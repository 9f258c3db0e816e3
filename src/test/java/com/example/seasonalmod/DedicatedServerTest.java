/*
 * Sets the dist to dedicated server before starting the mod, because the constructor reads it,
 * then expects the client's key mapping and overlay lists to stay empty.
 */
package com.example.seasonalmod;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class DedicatedServerTest {
    @Test
    void dedicatedServerRegistersNoClientParts() throws Exception {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        ExampleHost.start(SeasonalMod.class.getName());
        assertTrue(Minecraft.m_91087_().keyMappings.isEmpty() && Minecraft.m_91087_().overlays.isEmpty());
    }
}
