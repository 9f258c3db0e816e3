// Stand-in for Minecraft's client: its options, keys and overlays.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final List<IGuiOverlay> overlays = new ArrayList<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void press(int key) {
        keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics();
        // Overlays always get partial tick 0 and an 854 by 480 screen, unlike Minecraft, which
        // passes the real window size.
        overlays.forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 854, 480));
        return graphics;
    }

    public static class Options {
        public boolean f_92062_;
        public boolean f_92063_;
    }

    public static class Font {
    }
}
