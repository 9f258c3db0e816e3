/*
 * Stores the season index and day counter per level, advances them once per in-game day from tick,
 * and broadcasts each change to clients. After 30 days the index wraps through the four seasons.
 * Intensity follows a sine over the season, for example about 0.05 on day 0 and about 1.0 on day
 * 14. Both values round-trip through NBT under two integer keys.
 */
package com.example.seasonalmod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class SeasonSavedData extends SavedData {
    private int seasonIndex = 0; // 0=Весна, 1=Лето, 2=Осень, 3=Зима
    private int dayCounter = 0;
    public static final int DAYS_PER_SEASON = 30; // Длительность сезона в днях Minecraft

    public enum Season {
        SPRING, SUMMER, AUTUMN, WINTER
    }

    public static SeasonSavedData get(ServerLevel level) {
        DimensionDataStorage storage = level.m_8895_();
        // Loads the data stored under "seasonal_data", or creates a fresh instance at spring, day
        // 0, if none exists.
        return storage.m_164861_(SeasonSavedData::load, SeasonSavedData::new, "seasonal_data");
    }

    public Season getCurrentSeason() {
        return Season.values()[seasonIndex];
    }

    public int getDaysRemaining() {
        // Ranges from 30 down to 1 while tick keeps the counter in 0..29.
        return DAYS_PER_SEASON - dayCounter;
    }

    public void setSeason(int index) {
        this.seasonIndex = index % 4;
        this.dayCounter = 0; // Сбрасываем на начало сезона
        m_77762_();
    }

    public void tick(ServerLevel level) {
        // Проверяем, наступил ли новый день
        if (level.m_46468_() % 24000L == 0) {
            dayCounter++;
            // Example: a counter of 29 becomes 30, so it resets to 0 and WINTER (3) wraps to
            // SPRING (0).
            if (dayCounter >= DAYS_PER_SEASON) {
                dayCounter = 0;
                seasonIndex = (seasonIndex + 1) % 4;
            }
            m_77762_();
            // Рассылаем информацию всем клиентам
            SeasonPacketHandler.sendToAllClients(seasonIndex, getDaysRemaining());
        }
    }

    // "Интенсивность" сезона, высчитанная по дням.
    public float getSeasonIntensity() {
        // Используем синусоиду, чтобы в середине сезона было максимальное влияние
        return (float) Math.sin(Math.PI * (dayCounter + 0.5) / DAYS_PER_SEASON);
    }

    public boolean isPeakWinter() {
        return getCurrentSeason() == Season.WINTER && dayCounter > 5 && dayCounter < DAYS_PER_SEASON - 5;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        nbt.m_128405_("seasonIndex", seasonIndex);
        nbt.m_128405_("dayCounter", dayCounter);
        return nbt;
    }

    public static SeasonSavedData load(CompoundTag nbt) {
        SeasonSavedData dataInstance = new SeasonSavedData();
        dataInstance.seasonIndex = nbt.m_128451_("seasonIndex");
        dataInstance.dayCounter = nbt.m_128451_("dayCounter");
        return dataInstance;
    }
}
