// Example host: loads a @Mod class, then runs a level with one player from standard input.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {
    public static CommandDispatcher<CommandSourceStack> start(String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        if (!type.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " carries no @Mod");
        }
        type.getConstructor().newInstance();
        // Both client registration events are posted whatever FMLEnvironment.dist holds, unlike
        // Forge, which fires them only on a physical client.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterGuiOverlaysEvent());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        return dispatcher;
    }

    // Stone ground at y 0 with a pond and some leaves, under open sky.
    public static ServerLevel level(Path folder) {
        ServerLevel level = new ServerLevel(folder);
        for (int x = -50; x < 50; x++) {
            for (int z = -50; z < 50; z++) {
                Block block = x > 0 && x < 20 && z > 0 && z < 20 ? Blocks.f_49990_ : x < -30 && z < -30 ? Blocks.f_50050_ : Blocks.f_50069_;
                level.m_46597_(new BlockPos(x, 0, z), block.m_49966_());
            }
        }
        return level;
    }

    public static ServerPlayer join(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level, new BlockPos(0, 1, 0));
        level.login(player);
        return player;
    }

    public static void main(String[] args) throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = start(args[0]);
        ServerLevel level = level(Path.of(args[1]));
        ServerPlayer player = join(level);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            if (line.startsWith("/")) {
                CommandSourceStack source = new CommandSourceStack(level, 2, new ArrayList<>());
                try {
                    dispatcher.execute(line.substring(1), source);
                    source.feedback().forEach(System.out::println);
                } catch (CommandDispatcher.CommandSyntaxException e) {
                    System.out.println("Error: " + e.getMessage());
                }
            } else if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    level.tick();
                }
            } else if (words[0].equals("key")) {
                Minecraft.m_91087_().press('P'); // GLFW_KEY_P
            } else if (words[0].equals("weather")) {
                level.raining = !line.endsWith("clear");
                level.thundering = line.endsWith("thunder");
            }
            System.out.println("HUD: " + Minecraft.m_91087_().render().drawn + "\nfrozen ticks: " + player.m_146888_()
                    + ", effects: " + player.effects.values() + ", ice: " + level.statesOf(Blocks.f_50126_).size()
                    + ", snow: " + level.statesOf(Blocks.f_50125_).size());
        }
        level.m_8895_().save();
    }
}
