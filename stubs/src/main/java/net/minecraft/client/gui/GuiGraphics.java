// Stand-in for Minecraft's GUI drawing: keeps what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiGraphics {
    public final List<Text> drawn = new ArrayList<>();

    public int m_280056_(Minecraft.Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text, x, y, color, shadow));
        // Records instead of drawing; width is 6 per character, not font-measured.
        return x + 6 * text.length();
    }

    public record Text(String text, int x, int y, int color, boolean shadow) {
    }
}
