// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType {
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }

    public String parse(String text) throws CommandSyntaxException {
        if (text.matches("[0-9A-Za-z_.+-]+")) return text;
        // Unlike brigadier, no single quotes or backslash escapes.
        if (text.matches("\"[^\"]*\"")) return text.substring(1, text.length() - 1);
        throw new CommandSyntaxException("Invalid string argument: " + text);
    }
}
