package com.example.seasonalmod;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Server-side season effects: the sync at login, player freezing in winter, and random ice and
 * snow around one player. The handlers are instance methods, so an instance has to be registered.
 */
public class SeasonEventHandler {

    private final Random random = new Random();
    /**
     * Вызывается, когда игрок заходит на сервер.
     * Мы сразу отправляем ему актуальную информацию о сезоне, чтобы HUD отобразился корректно.
     */
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Проверяем, что мы на сервере и это серверный игрок
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // The state is sent at login because the periodic broadcast only goes out once per
            // in-game day.
            SeasonSavedData data = SeasonSavedData.get(serverPlayer.m_284548_());
            // Отправляем пакет только этому конкретному игроку
            SeasonPacketHandler.sendToPlayer(serverPlayer, data.getCurrentSeason().ordinal(), data.getDaysRemaining());
        }
    }
    /**
     * Вызывается каждый тик для каждого игрока. Проверяет, не замерз ли игрок.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Убеждаемся, что это конец тика на серверной стороне
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;

        ServerLevel world = (ServerLevel) event.player.m_9236_();
        SeasonSavedData data = SeasonSavedData.get(world);

        // With 30-day seasons, fewer than 25 days remaining means freezing starts after winter day
        // 5.
        if (data.getCurrentSeason() == SeasonSavedData.Season.WINTER && data.getDaysRemaining() < 25) {
            BlockPos playerPos = event.player.m_20183_();
            // Мороз действует только под открытым небом
            if (world.m_46471_() && world.m_45527_(playerPos)) {
                // The game thaws 2 a tick outside powder snow, so 2 more is added: exposure
                // builds up by 1 or 2 while the player stays outside.
                int frozenTicks = event.player.m_146888_();
                // При слабой броне игрок замерзает быстрее
                int increaseValue = (event.player.m_21230_() < 10) ? 2 : 1;
                event.player.m_146917_(frozenTicks + 2 + increaseValue);

                // Дополнительно накладываем на игрока скрытый эффект
                if (world.m_46470_()) {
                    // The 40-tick effect is reapplied every tick while the conditions hold, so it
                    // never lapses. The three false flags hide it.
                    event.player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false, false));
                }
            }
        }
    }

    /**
     * Вызывается каждый тик для каждого мира. Обновляет смену сезонов и зимние изменения мира.
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event) {
        // Убеждаемся, что это начало тика на серверной стороне
        if (event.phase != TickEvent.Phase.START || event.side.isClient() || !(event.level instanceof ServerLevel world)) return;

        SeasonSavedData data = SeasonSavedData.get(world);
        // The tick runs before the winter check so that days advance in every season. Each server
        // level advances its own data.
        data.tick(world); // Обрабатываем логику смены сезонов

        if (data.getCurrentSeason() != SeasonSavedData.Season.WINTER) {
            return; // Логика эволюции только для зимы
        }

        // Example: day 0 gives sin(π·0.5/30) ≈ 0.05, and day 14 gives sin(π·14.5/30) ≈ 0.999.
        float intensity = data.getSeasonIntensity(); // Получаем "интенсивность" зимы (0.0 -> 1.0 -> 0.0)

        // Получаем случайные точки вокруг первого игрока для оптимизации.
        // Если игроков нет, ничего не делаем.
        int attempts = world.m_46461_() ? 15 : 40;

        // Only the first listed player is sampled. With no players, nothing changes.
        if (world.m_6907_().isEmpty()) return;
        ServerPlayer firstPlayer = world.m_6907_().get(0);
        BlockPos pos = firstPlayer.m_20183_();

        for (int i = 0; i < attempts; i++) {
            // Offsets run from -50 to 49 horizontally and -10 to 9 vertically, a 100×20×100 box.
            // Each level tick makes 15 or 40 attempts.
            BlockPos randomOffset = pos.m_7918_(random.nextInt(100) - 50, random.nextInt(20) - 10, random.nextInt(100) - 50);
            processWinterEvolution(world, randomOffset, data, intensity);
        }
    }

    /**
     * Главный метод эволюции для зимы
     */
    private void processWinterEvolution(ServerLevel world, BlockPos pos, SeasonSavedData data, float intensity) {
        BlockState state = world.m_8055_(pos);
        BlockPos abovePos = pos.m_7494_();

        // 1. Замерзание воды
        if (state.m_60713_(Blocks.f_49990_) && state.m_60819_().m_76170_()) {
            // Проверяем, есть ли рядом твёрдый блок или лёд
            boolean nearSolidOrIce = isNearSolidOrIce(world, pos);
            // Away from solid blocks or ice, water only freezes when intensity is above 0.8. On
            // the sine curve that is days 9 through 20.
            if (nearSolidOrIce || intensity > 0.8f) {
                // Block light must be below 11, and then there is a 15% roll for each sampled
                // water block.
                if (world.m_45517_(LightLayer.BLOCK, pos) < 11 && random.nextFloat() < 0.15f) {
                    world.m_46597_(pos, Blocks.f_50126_.m_49966_());
                }
            }
        }

        // 2. Выпадение снега на листья, твёрдые блоки или снег
        if (world.m_45527_(abovePos)) {
            // This is the block at pos, directly under the snow target abovePos.
            BlockState stateBelow = world.m_8055_(pos);
            // Если под нами листья
            if (stateBelow.m_60734_() instanceof LeavesBlock && !stateBelow.m_61143_(LeavesBlock.f_54419_)) {
                if (random.nextFloat() < 0.05f * intensity) {
                    tryPlaceSnow(world, abovePos, intensity);
                }
            }
            // Если под нами твёрдый блок или полный слой снега
            if (stateBelow.m_280296_() || stateBelow.m_60713_(Blocks.f_50125_) && stateBelow.m_61143_(SnowLayerBlock.f_56581_) == 8) {
                tryPlaceSnow(world, abovePos, intensity);
            }
        }
    }

    /**
     * Either thickens existing snow or, when the check passes, starts a first layer at pos.
     */
    private void tryPlaceSnow(ServerLevel world, BlockPos pos, float intensity) {
        BlockState current = world.m_8055_(pos);
        if (current.m_60713_(Blocks.f_50125_)) {
            int layers = current.m_61143_(SnowLayerBlock.f_56581_);
            // Growth stops at 4 layers. Each step has a chance of 8% × intensity: 0.08 at peak,
            // about 0.004 on day 0.
            if (layers < 4 && random.nextFloat() < 0.08f * intensity) {
                world.m_46597_(pos, current.m_61124_(SnowLayerBlock.f_56581_, layers + 1));
            }
        } else if (world.m_46859_(pos)) {
            // Шанс на появление первого слоя. Выше, если рядом уже есть снег.
            boolean neighborSnow = false;
            for (Direction dir : Direction.Plane.HORIZONTAL) {
                if (world.m_8055_(pos.m_121945_(dir)).m_60713_(Blocks.f_50125_)) {
                    neighborSnow = true;
                    break;
                }
            }
            // Neighbouring snow makes spreading 30 times likelier than a fresh start: 0.3 versus
            // 0.01 at intensity 1.
            float chance = neighborSnow ? 0.3f * intensity : 0.01f * intensity;
            if (random.nextFloat() < chance) {
                world.m_46597_(pos, Blocks.f_50125_.m_49966_());
            }
        }
    }

    /**
     * Only the four horizontal neighbours are checked. Blocks above and below are ignored.
     */
    private boolean isNearSolidOrIce(ServerLevel world, BlockPos pos) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockState neighbor = world.m_8055_(pos.m_121945_(dir));
            if (neighbor.m_280296_() || neighbor.m_60713_(Blocks.f_50126_)) {
                return true;
            }
        }
        return false;
    }
}
