/*
 * Drives the home commands end to end on the stub server. loadMod builds ExampleMod once, so its
 * listener sits on the static event bus and registers the commands on each fresh dispatcher that
 * start creates. run clears replies, executes a command line and returns its int result; replies
 * gathers message text in order, with failures prefixed "failure: ". A save followed by another
 * start reads homes back from the world folder, where a player with the same name gets the same
 * UUID.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HomesTest {
    /**
     * JUnit gives each test a fresh empty folder, so saved homes never cross between tests.
     */
    @TempDir
    File world;
    MinecraftServer server;
    final List<String> replies = new ArrayList<>();

    @BeforeAll
    static void loadMod() {
        new ExampleMod();
    }

    /**
     * The default dimensions are overworld, the_nether and the_end; the player starts in the first
     * one listed, at 0, 0, 0.
     */
    ServerPlayer start(String player, String... dimensions) {
        server = new MinecraftServer(world, dimensions);
        return new ServerPlayer(player, server.m_129783_());
    }

    int run(ServerPlayer player, String command) throws CommandSyntaxException {
        replies.clear();
        // Unknown words or unparsable arguments throw CommandSyntaxException rather than returning
        // 0.
        return server.dispatcher.execute(command, new CommandSourceStack(player, replies));
    }

    void walk(ServerPlayer player, String dimension, double x, double y, double z, float yRot, float xRot) {
        player.m_8999_(server.m_129880_(MinecraftServer.dimension(dimension)), x, y, z, yRot, xRot);
    }

    @Test
    void homeTeleportsToTheLatestSetHomeAtTheBlockCentre() throws Exception {
        ServerPlayer steve = start("Steve");
        run(steve, "sethome base");
        // Expected result: the home keeps the floored block -3 64 10, and home lands at its
        // centre, -2.5 64.0 10.5, with yRot 90 and xRot 15.
        walk(steve, "the_nether", -2.7, 64, 10.7, 90, 15);
        assertEquals(1, run(steve, "sethome base"));
        assertEquals(List.of("ホーム 'base' を設定しました！"), replies);
        walk(steve, "overworld", 100, 70, -5, 0, 0);
        assertEquals(1, run(steve, "home base"));
        assertEquals(List.of("ホーム 'base' にテレポートしました。"), replies);
        assertEquals("minecraft:the_nether -2.5 64.0 10.5 90.0 15.0", steve.toString());
    }

    @Test
    void homeFailsForAnUnknownNameOrAMissingDimension() throws Exception {
        ServerPlayer steve = start("Steve");
        assertEquals(0, run(steve, "home nothere"));
        assertEquals(List.of("failure: ホーム 'nothere' は見つかりません。"), replies);
        walk(steve, "the_nether", 1, 2, 3, 0, 0);
        run(steve, "sethome nether");
        server.save();
        // The restarted server has no the_nether level, so the saved home's dimension is missing.
        assertEquals(0, run(start("Steve", "overworld"), "home nether"));
        assertEquals(List.of("failure: ホームのあるディメンションが見つかりません。"), replies);
    }

    @Test
    void delHomeDeletesOnce() throws Exception {
        ServerPlayer steve = start("Steve");
        run(steve, "sethome base");
        assertEquals(1, run(steve, "delhome base"));
        assertEquals(List.of("ホーム 'base' を削除しました。"), replies);
        assertEquals(0, run(steve, "delhome base"));
        assertEquals(0, run(steve, "home base"));
    }

    @Test
    void homesListsThePlayersNames() throws Exception {
        ServerPlayer steve = start("Steve");
        assertEquals(1, run(steve, "homes"));
        assertEquals(List.of("ホームは設定されていません。"), replies);
        run(steve, "sethome a");
        // Quoting lets the name contain a space.
        run(steve, "sethome \"b c\"");
        assertEquals(1, run(steve, "homes"));
        assertTrue(Set.of("ホーム一覧: a, b c", "ホーム一覧: b c, a").contains(replies.get(0)));
    }

    @Test
    void homeAndDelHomeCompleteThePlayersNamesIgnoringCase() throws Exception {
        ServerPlayer steve = start("Steve");
        run(steve, "sethome Base");
        run(steve, "sethome beach");
        run(steve, "sethome cave");
        // Alex has another UUID, so bob must not show in Steve's completions.
        run(new ServerPlayer("Alex", server.m_129783_()), "sethome bob");
        for (String command : List.of("home b", "delhome B")) {
            // The suggestions are compared as sets, so their order does not matter.
            assertEquals(Set.of("Base", "beach"), Set.copyOf(server.dispatcher.complete(command, new CommandSourceStack(steve, replies))));
        }
    }

    @Test
    void homesAreReadBackPerPlayerWithCaseSensitiveNames() throws Exception {
        ServerPlayer steve = start("Steve");
        run(steve, "sethome Base");
        walk(steve, "overworld", 4, 5, 6, 0, 0);
        run(steve, "sethome base");
        run(new ServerPlayer("Alex", server.m_129783_()), "sethome alex");
        server.save();
        // This restarts the server; Steve's UUID comes from his name, so he finds the saved homes.
        steve = start("Steve");
        run(steve, "home Base");
        // Base was set at the start point 0, 0, 0, so names that differ only in case stay
        // separate.
        assertEquals("minecraft:overworld 0.5 0.0 0.5 0.0 0.0", steve.toString());
        run(steve, "home base");
        assertEquals("minecraft:overworld 4.5 5.0 6.5 0.0 0.0", steve.toString());
        run(new ServerPlayer("Alex", server.m_129783_()), "homes");
        assertEquals(List.of("ホーム一覧: alex"), replies);
    }
}
