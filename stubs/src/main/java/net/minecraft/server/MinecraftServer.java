// Stand-in for Minecraft's dedicated server; its main is a console that plays one player.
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
    public final DimensionDataStorage storage;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(File world, String... dimensions) {
        if (dimensions.length == 0) dimensions = new String[] {"minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"};
        for (String id : dimensions) {
            ResourceKey<Level> key = dimension(id);
            levels.put(key, new ServerLevel(this, key));
        }
        storage = new DimensionDataStorage(new File(world, "data"));
        // Forge fires this event when commands are built at server start or reload, not here.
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
        storage.save();
    }

    /**
     * Unlike Minecraft's main, which starts the server, this builds mod class args[0], plays as
     * args[1] in dimensions args[2] onward, and reads lines: /cmd runs, tab /cmd completes, walk
     * dim x y z yRot xRot moves.
     */
    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        MinecraftServer server = new MinecraftServer(new File("world"), Arrays.copyOfRange(args, 2, args.length));
        ServerPlayer player = new ServerPlayer(args[1], server.m_129783_());
        CommandSourceStack source = new CommandSourceStack(player, new ArrayList<>());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine(), out = "";
            String[] w = line.split(" ");
            try {
                if (line.startsWith("/")) out = "result: " + server.dispatcher.execute(line.substring(1), source) + "\n";
                else if (line.startsWith("tab /")) out = "completions: " + server.dispatcher.complete(line.substring(5), source) + "\n";
                else if (w[0].equals("walk") && w.length == 7) player.m_8999_(server.m_129880_(dimension(w[1])), Double.parseDouble(w[2]),
                        Double.parseDouble(w[3]), Double.parseDouble(w[4]), Float.parseFloat(w[5]), Float.parseFloat(w[6]));
            } catch (CommandSyntaxException e) {
                out = "syntax error: " + e.getMessage() + "\n";
            }
            source.replies().forEach(System.out::println);
            source.replies().clear();
            System.out.print(out + player + "\n");
        }
        server.save();
    }
}
