// Stand-in for brigadier: only the shape ModCommands registers, a word with at most one argument.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> commands = new HashMap<>();

    public void register(ArgumentBuilder<S> command) {
        commands.put(command.name, command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] parts = input.split(" ", 2);
        ArgumentBuilder<S> node = commands.get(parts[0]);
        Map<String, Object> arguments = new HashMap<>();
        if (node != null && parts.length > 1 && (node = node.child) != null) arguments.put(node.name, node.type.parse(parts[1]));
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    public List<String> complete(String input, S source) throws CommandSyntaxException {
        String[] parts = input.split(" ", 2);
        ArgumentBuilder<S> node = commands.get(parts[0]);
        // Input with no space gets no suggestions here, while brigadier would suggest matching
        // command names. Brigadier has no complete method either; it completes through parse and
        // getCompletionSuggestions.
        if (parts.length < 2 || node == null || node.child == null || node.child.suggestions == null) return List.of();
        return node.child.suggestions.getSuggestions(new CommandContext<>(source, Map.of()), new SuggestionsBuilder(parts[1], new ArrayList<>())).join();
    }
}
