/*
 * Registers four player commands that save, teleport to, delete and list named home positions,
 * each kept under the player's UUID in the PlayerHomes storage fetched from the player's level.
 * The name argument of /home and /delhome gets completions from SUGGEST_HOMES, which reads the
 * same storage. Each handler returns 1 when it acts and 0 when the home or its dimension cannot be
 * found, and Brigadier uses that as the command's result value.
 */
package com.example.examplemod.command;

import com.example.examplemod.home.HomeData;
import com.example.examplemod.home.PlayerHomes;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ModCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("sethome")
                .then(Commands.m_82129_("name", StringArgumentType.string())
                        .executes(ModCommands::setHome)));
        dispatcher.register(Commands.m_82127_("home")
                .then(Commands.m_82129_("name", StringArgumentType.string())
                        .suggests(SUGGEST_HOMES)
                        .executes(ModCommands::teleportHome)));
        dispatcher.register(Commands.m_82127_("delhome")
                .then(Commands.m_82129_("name", StringArgumentType.string())
                        .suggests(SUGGEST_HOMES)
                        .executes(ModCommands::delHome)));
        dispatcher.register(Commands.m_82127_("homes")
                .executes(ModCommands::listHomes));
    }

    /**
     * Offers only the caller's own home names whose lowercase form starts with the lowercase text
     * typed so far; for homes "Base" and "barn", typing "BA" suggests both and typing "bas"
     * suggests only "Base". Matching here ignores case but the storage lookups do not, so the
     * suggested spelling is the one the handlers need.
     */
    private static final SuggestionProvider<CommandSourceStack> SUGGEST_HOMES = (context, builder) -> {
        ServerPlayer player = context.getSource().m_81375_();
        PlayerHomes homes = PlayerHomes.get(player.m_284548_());
        Set<String> names = homes.getHomeNames(player.m_20148_());
        String remaining = builder.getRemaining().toLowerCase();
        for (String name : names) {
            if (name.toLowerCase().startsWith(remaining)) {
                builder.suggest(name);
            }
        }
        return builder.buildFuture();
    };

    private static int setHome(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        String name = StringArgumentType.getString(context, "name");
        ServerLevel level = player.m_284548_();
        PlayerHomes homeStorage = PlayerHomes.get(level);
        // Saves the block position together with the current dimension key, plus the two rotation
        // values in the order the HomeData constructor takes them.
        HomeData data = new HomeData(GlobalPos.m_122643_(level.m_46472_(), player.m_20183_()), player.m_146909_(), player.m_146908_());
        // An existing home with the same name is replaced without warning.
        homeStorage.addHome(player.m_20148_(), name, data);
        context.getSource().m_288197_(() -> Component.m_237113_("ホーム '" + name + "' を設定しました！"), false);
        return 1;
    }

    private static int teleportHome(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        String name = StringArgumentType.getString(context, "name");
        ServerLevel level = player.m_284548_();
        PlayerHomes homeStorage = PlayerHomes.get(level);
        // A null result means the player has no home under this exact, case-sensitive name.
        HomeData data = homeStorage.getHome(player.m_20148_(), name);
        if (data == null) {
            context.getSource().m_81352_(Component.m_237113_("ホーム '" + name + "' は見つかりません。"));
            return 0;
        }
        // The stored dimension key is resolved to a level on the same server; a null result, when
        // no level matches the key, stops the teleport before the player is moved.
        ServerLevel targetLevel = level.m_7654_().m_129880_(data.getPos().m_122640_());
        if (targetLevel == null) {
            context.getSource().m_81352_(Component.m_237113_("ホームのあるディメンションが見つかりません。"));
            return 0;
        }
        // Adding 0.5 to x and z puts the player at the centre of the saved block, so block (10,
        // 64, -3) gives (10.5, 64, -2.5); y stays at the block's base.
        player.m_8999_(targetLevel, data.getPos().m_122646_().m_123341_() + 0.5, data.getPos().m_122646_().m_123342_(), data.getPos().m_122646_().m_123343_() + 0.5, data.getYRot(), data.getXRot());
        context.getSource().m_288197_(() -> Component.m_237113_("ホーム '" + name + "' にテレポートしました。"), false);
        return 1;
    }

    private static int delHome(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        String name = StringArgumentType.getString(context, "name");
        PlayerHomes homeStorage = PlayerHomes.get(player.m_284548_());
        // removeHome reports whether an entry existed, and that choice picks both the reply and
        // the 0 or 1 result.
        if (homeStorage.removeHome(player.m_20148_(), name)) {
            context.getSource().m_288197_(() -> Component.m_237113_("ホーム '" + name + "' を削除しました。"), false);
            return 1;
        } else {
            context.getSource().m_81352_(Component.m_237113_("ホーム '" + name + "' は見つかりません。"));
            return 0;
        }
    }

    private static int listHomes(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        PlayerHomes homeStorage = PlayerHomes.get(player.m_284548_());
        Set<String> names = homeStorage.getHomeNames(player.m_20148_());
        if (names.isEmpty()) {
            context.getSource().m_288197_(() -> Component.m_237113_("ホームは設定されていません。"), false);
        } else {
            // Names come out in HashMap iteration order, not the order they were set, so "base"
            // and "mine" may show as "mine, base".
            String homeList = String.join(", ", names);
            context.getSource().m_288197_(() -> Component.m_237113_("ホーム一覧: " + homeList), false);
        }
        // Returns 1 even when the player has no homes, because an empty list is not treated as a
        // failure.
        return 1;
    }
}
