/*
 * Drives the season mod end to end through the example host. The mod is started once for the
 * class, and each test gets reset client season data and a fresh level in its own temporary
 * folder. Commands run through the shared dispatcher at a chosen permission level. Server-side
 * checks cover the season command, the day clock, saving, player cold, and winter freezing and
 * snow; client-side checks read what was synced into ClientSeasonData and what the HUD overlay
 * draws. All tests share the client's options flags and HUD visibility, so tests that change them
 * put them back.
 */
package com.example.seasonalmod;

import static com.example.seasonalmod.SeasonSavedData.Season.*;
import static host.ExampleHost.join;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;
import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Text;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class SeasonalModTest {
    /**
     * The one client instance; start in load fills its key mappings and overlays once, and every
     * later test reads them as they were left.
     */
    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Returned by the single start call; each command still acts on the current test's level,
     * which run puts into the source.
     */
    static CommandDispatcher<CommandSourceStack> commands;
    @TempDir
    Path dir;
    ServerLevel level;

    @BeforeAll
    static void load() throws Exception {
        commands = ExampleHost.start(SeasonalMod.class.getName());
    }

    @BeforeEach
    void newLevel() {
        // Clears whatever an earlier test synced, so a test only sees values its own level sends.
        ClientSeasonData.setSeasonInfo(-1, 0);
        // A fresh level over this test's temporary folder, so no saved season data from another
        // test is read back.
        level = new ServerLevel(dir);
    }

    /**
     * Collects the feedback lines the command sends through a source with the given permission on
     * the current level; a refused, unknown or incomplete command throws CommandSyntaxException
     * instead of returning.
     */
    List<String> run(int permission, String command) throws Exception {
        List<String> feedback = new ArrayList<>();
        commands.execute(command, new CommandSourceStack(level, permission, feedback));
        return feedback;
    }

    /**
     * Each tick adds one to dayTime, so 24000 ticks make one full day.
     */
    static void ticks(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    // Ticks at day time 0, so that each tick starts a new day.
    void days(int days) {
        for (int i = 0; i < days; i++) {
            level.dayTime = 0;
            level.tick();
        }
    }

    @Test
    void startRegistersKeyAndHud() {
        // Exactly one entry each: start registered this key and this overlay once and nothing
        // else.
        assertEquals(List.of(KeyBinding.TOGGLE_HUD_KEY), MC.keyMappings);
        assertEquals(List.of(SeasonOverlay.INSTANCE), MC.overlays);
    }

    @Test
    void seasonSetChangesSeasonAndSyncs() throws Exception {
        join(level);
        // The feedback names the enum constant; with a player already joined, the client holds the
        // localized name and a fresh 30 days at once, with no tick in between.
        assertEquals(List.of("Сезон успешно изменен на: WINTER"), run(2, "season set winter"));
        assertEquals(WINTER, SeasonSavedData.get(level).getCurrentSeason());
        assertEquals("Зима", ClientSeasonData.getSeasonName());
        assertEquals(30, ClientSeasonData.getDaysLeft());
    }

    @Test
    void seasonSetRefusals() {
        // Permission 1 fails the requirement that 2 meets, an unknown name matches nothing, and a
        // missing name ends on a word with no command; none of the three moves the season off the
        // default SPRING.
        assertThrows(CommandSyntaxException.class, () -> run(1, "season set winter"));
        assertThrows(CommandSyntaxException.class, () -> run(2, "season set monsoon"));
        assertThrows(CommandSyntaxException.class, () -> run(2, "season set"));
        assertEquals(SPRING, SeasonSavedData.get(level).getCurrentSeason());
    }

    @Test
    void dayCountGoesUpEachDay() {
        join(level);
        // Ticks run at day times 0 through 24000, so two days begin, at 0 and at 24000, and 28
        // days are expected to remain.
        ticks(level, 24001);
        assertEquals(28, ClientSeasonData.getDaysLeft());
    }

    @Test
    void seasonClockRules() throws Exception {
        SeasonSavedData data = SeasonSavedData.get(level);
        // 4 is one past the last season index, and the season must still read SPRING afterwards.
        data.setSeason(4);
        assertEquals(SPRING, data.getCurrentSeason());
        run(2, "season set winter");
        // No day has passed yet, so the expected intensity is sin(π × 0.5 / 30), about 0.052.
        assertEquals((float) Math.sin(Math.PI * 0.5 / 30), data.getSeasonIntensity());
        for (int day = 1; day < 30; day++) {
            days(1);
            assertEquals(30 - day, data.getDaysRemaining());
            // Peak winter is expected from day 6 to day 24 after the switch, that is while 24 down
            // to 6 days remain.
            assertEquals(day > 5 && day < 25, data.isPeakWinter());
        }
        days(1);
        // The thirtieth new day ends winter and wraps round to SPRING.
        assertEquals(SPRING, data.getCurrentSeason());
    }

    @Test
    void seasonSurvivesRestart() throws Exception {
        run(2, "season set autumn");
        level.m_8895_().save();
        days(3);
        // This second save, three days later, must replace the first, so the reload below sees
        // AUTUMN with 30 − 3 = 27 days left.
        level.m_8895_().save();
        // A new level over the same folder reads the saved data back, as a restart would.
        SeasonSavedData restarted = SeasonSavedData.get(new ServerLevel(dir));
        assertEquals(AUTUMN, restarted.getCurrentSeason());
        assertEquals(27, restarted.getDaysRemaining());
    }

    @Test
    void loginSyncsPlayersLevel() throws Exception {
        run(2, "season set summer");
        // Clears what the command may already have synced, so only the login can bring back the
        // summer name.
        ClientSeasonData.setSeasonInfo(-1, 0);
        join(level);
        assertEquals("Лето", ClientSeasonData.getSeasonName());
    }

    @Test
    void syncMessageNamesSeasons() {
        join(level);
        List<String> names = List.of("Весна", "Лето", "Осень", "Зима", "Неизвестно");
        for (int i = 0; i < 5; i++) {
            // Indexes 0 to 3 give the four season names in enum order and 4 gives the name for an
            // unknown season; the days argument comes back as sent.
            SeasonPacketHandler.sendToAllClients(i, i);
            assertEquals(names.get(i) + i, ClientSeasonData.getSeasonName() + ClientSeasonData.getDaysLeft());
        }
    }

    @Test
    void hudShowsSeasonAndDaysLeft() throws Exception {
        join(level);
        run(2, "season set winter");
        // Two white, shadowed lines at x 10: the season name at y 10 and the days until the change
        // at y 20.
        assertEquals(List.of(new Text("Сезон: Зима", 10, 10, 0xFFFFFF, true), new Text("До смены: 30 дн.", 10, 20, 0xFFFFFF, true)),
                MC.render().drawn);
        // Either options flag alone, f_92062_ or f_92063_, makes the overlay draw nothing; each is
        // cleared again so later tests still get the HUD.
        MC.f_91066_.f_92062_ = true;
        assertEquals(List.of(), MC.render().drawn);
        MC.f_91066_.f_92062_ = false;
        MC.f_91066_.f_92063_ = true;
        assertEquals(List.of(), MC.render().drawn);
        MC.f_91066_.f_92063_ = false;
    }

    @Test
    void toggleKeyHidesAndShowsHud() throws Exception {
        // The first press hides the HUD and the second shows it again, so visibility ends as it
        // began; with no player joined the HUD still draws its two lines.
        MC.press(GLFW.GLFW_KEY_P);
        assertEquals(List.of(), MC.render().drawn);
        MC.press(GLFW.GLFW_KEY_P);
        assertEquals(2, MC.render().drawn.size());
        // Both key translation strings must appear in the English language file; contains only
        // checks that each text occurs somewhere in it.
        String lang = new String(getClass().getResourceAsStream("/assets/seasonalmod/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains(KeyBinding.KEY_CATEGORY_SEASON) && lang.contains(KeyBinding.KEY_TOGGLE_SEASON_HUD));
    }

    @Test
    void winterColdFreezesPlayersInRain() throws Exception {
        ServerPlayer player = join(level);
        level.raining = level.thundering = true;
        run(2, "season set winter");
        // By the clock rules above only the sixth new day is in peak winter, so one tick of cold
        // in rain and thunder is expected to leave 4 frozen ticks and a hidden 40-tick slowness at
        // amplifier 0.
        days(6);
        assertEquals(4, player.m_146888_());
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false, false), player.effects.get(MobEffects.f_19597_));
    }

    @Test
    void coldRules() throws Exception {
        ServerPlayer player = join(level);
        level.raining = true;
        days(6);
        run(2, "season set winter");
        // Six spring days in the rain leave the player unfrozen.
        assertEquals(0, player.m_146888_());
        days(6);
        player.armor = 10;
        level.tick();
        // With 10 armor, the peak-winter tick is expected to leave 5 frozen ticks and no slowness.
        assertEquals(5, player.m_146888_());
        assertTrue(player.effects.isEmpty());
        level.raining = false;
        level.tick();
        level.raining = true;
        level.m_46597_(new BlockPos(0, 5, 0), Blocks.f_50069_.m_49966_());
        level.tick();
        // The dry tick and the tick under the block at y 5, above the player at y 1, must add no
        // cold: the level's thaw of 2 per player tick alone takes 5 down to 1.
        assertEquals(1, player.m_146888_());
    }

    @Test
    void winterFreezesWaterAndSnows() throws Exception {
        level = ExampleHost.level(dir);
        for (int x = -50; x < 50; x++) {
            // Java's % keeps the sign, so odd negative x give -1, not 1; exactly the 50 even x
            // from -50 to 49 get f_50126_, and the other 50 get f_50125_ at 4 layers.
            level.m_46597_(new BlockPos(x, 1, 40), x % 2 == 0 ? Blocks.f_50126_.m_49966_() : Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, 4));
        }
        join(level);
        ticks(level, 24000);
        // One day outside winter must add no f_50126_ blocks to the 50 placed.
        assertEquals(50, level.statesOf(Blocks.f_50126_).size());
        run(2, "season set winter");
        days(14);
        ticks(level, 24000);
        // After 14 days of winter and one more full day, at least 21 new f_50126_ blocks must have
        // formed.
        assertTrue(level.statesOf(Blocks.f_50126_).size() > 70);
        List<Integer> layers = level.statesOf(Blocks.f_50125_).stream().map(state -> state.m_61143_(SnowLayerBlock.f_56581_)).toList();
        // Over 300 f_50125_ blocks are expected, some at 2 layers, while the placed 4-layer ones
        // stay the highest.
        assertTrue(layers.size() > 300 && layers.contains(2));
        assertEquals(4, layers.stream().max(Integer::compare).get());
        for (int x = -50; x < 50; x++) {
            // Nothing may form on top of the z 40 row, over either kind of placed block.
            assertTrue(level.m_46859_(new BlockPos(x, 2, 40)));
        }
    }

    @Test
    void noWinterWorldWithoutPlayer() throws Exception {
        level = ExampleHost.level(dir);
        run(2, "season set winter");
        ticks(level, 24000);
        // With no player joined, winter is expected to place no f_50125_ blocks; the ground from
        // ExampleHost.level has none to start with.
        assertEquals(List.of(), level.statesOf(Blocks.f_50125_));
    }
}
