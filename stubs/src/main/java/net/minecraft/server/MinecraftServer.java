// Stand-in for Minecraft's dedicated server (not rebuilt here); its main is a console that plays one player.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(File world, String... dimensions) {
        for (String id : dimensions) {
            ResourceKey<Level> key = dimension(id);
            String folder = (levels.isEmpty() ? "" : key.m_135782_().toString().replace(':', '/') + "/") + "data";
            levels.put(key, new ServerLevel(this, key, new DimensionDataStorage(new File(world, folder))));
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public static ResourceKey<Level> dimension(String id) {
        return ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(id));
    }

    public ServerLevel m_129783_() {
        return levels.values().iterator().next();
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public void save() throws IOException {
        for (ServerLevel level : levels.values()) {
            level.m_8895_().save();
        }
    }

    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        MinecraftServer server = new MinecraftServer(new File("world"), args.length > 2 ? Arrays.copyOfRange(args, 2, args.length)
                : new String[] {"minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"});
        ServerPlayer player = new ServerPlayer(args[1], server.m_129783_());
        CommandSourceStack source = new CommandSourceStack(player, new ArrayList<>());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            String out = "";
            try {
                if (line.startsWith("/")) {
                    out = "result: " + server.dispatcher.execute(line.substring(1), source);
                } else if (line.startsWith("tab /")) {
                    out = "completions: " + server.dispatcher.complete(line.substring(5), source);
                } else if (words[0].equals("walk") && words.length == 7) {
                    player.m_8999_(server.m_129880_(dimension(words[1])), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                            Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6]));
                } else {
                    out = "usage: /command, tab /command text, walk dimension x y z yRot xRot";
                }
            } catch (CommandSyntaxException e) {
                out = "syntax error: " + e.getMessage();
            }
            source.replies().forEach(System.out::println);
            source.replies().clear();
            System.out.println(out.isEmpty() ? player : out + "\n" + player);
        }
        server.save();
    }
}
