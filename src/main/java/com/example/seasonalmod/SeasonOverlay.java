/*
 * Draws the season name and days-left lines in the top-left corner on each HUD render, using the
 * values held in ClientSeasonData. Nothing is drawn when its visibility flag is off or when either
 * of two client option flags is set.
 */
package com.example.seasonalmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class SeasonOverlay implements IGuiOverlay {

    /**
     * One shared instance that can be registered as the overlay.
     */
    public static final SeasonOverlay INSTANCE = new SeasonOverlay();

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        if (!mc.f_91066_.f_92062_ && !mc.f_91066_.f_92063_ && ClientSeasonData.isVisible) {
            // Создаем строки для отображения
            String seasonText = "Сезон: " + ClientSeasonData.getSeasonName();
            String daysText = "До смены: " + ClientSeasonData.getDaysLeft() + " дн.";

            // Координаты для отрисовки (левый верхний угол, можно настроить)
            int x = 10;
            int y = 10;
            // Цвет текста (белый)
            int color = 0xFFFFFF;

            // Отрисовываем текст. true - рисуем тень для лучшей читаемости.
            guiGraphics.m_280056_(mc.f_91062_, seasonText, x, y, color, true);
            // The second line is placed 10 pixels below the first, so with y = 10 the two lines
            // land at y 10 and y 20.
            guiGraphics.m_280056_(mc.f_91062_, daysText, x, y + 10, color, true);
        }
    }
}
