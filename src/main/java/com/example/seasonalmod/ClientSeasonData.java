/*
 * Keeps the client's copy of the season name and days left, filled by setSeasonInfo from each sync
 * packet and read by SeasonOverlay, plus a visibility flag that the overlay checks before drawing.
 */
package com.example.seasonalmod;

public class ClientSeasonData {
    private static String currentSeasonName = "Загрузка...";
    private static int daysLeft = 0;
    public static boolean isVisible = true;

    public static void setSeasonInfo(int seasonIndex, int daysRemaining) {
        switch (seasonIndex) {
            case 0: currentSeasonName = "Весна"; break;
            case 1: currentSeasonName = "Лето"; break;
            case 2: currentSeasonName = "Осень"; break;
            case 3: currentSeasonName = "Зима"; break;
            // An index outside 0 to 3 gets a fallback name instead of failing, and daysLeft is
            // still updated.
            default: currentSeasonName = "Неизвестно";
        }
        daysLeft = daysRemaining;
    }

    public static void toggleVisibility() {
        isVisible = !isVisible;
    }

    public static String getSeasonName() { return currentSeasonName; }
    public static int getDaysLeft() { return daysLeft; }
}
