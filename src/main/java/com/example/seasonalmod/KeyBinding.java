/*
 * Declares a single key mapping for toggling the season HUD. It listens to a keyboard key,
 * defaults to P, conflicts only with other in-game keys, and is grouped under the mod's own
 * category in the controls screen.
 */
package com.example.seasonalmod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class KeyBinding {
    public static final String KEY_CATEGORY_SEASON = "key.categories.seasonalmod";
    public static final String KEY_TOGGLE_SEASON_HUD = "key.seasonalmod.toggle_hud";

    public static final KeyMapping TOGGLE_HUD_KEY = new KeyMapping(
            KEY_TOGGLE_SEASON_HUD,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_P, // Клавиша "P". Можно поменять на любую другую.
            KEY_CATEGORY_SEASON
    );
}
