// Stand-in for Brigadier: dispatcher, literal builder (also the node), command, context, exception.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        // Every word must name a literal child whose requirement the source meets; unlike
        // Brigadier, this stub parses no typed arguments, so commands are literal words only.
        for (String word : input.trim().split(" +")) {
            LiteralArgumentBuilder<S> child = node == null ? null : node.children.get(word);
            node = child != null && child.requirement.test(source) ? child : null;
        }
        if (node == null || node.command == null) {
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        return node.command.run(() -> source);
    }

    public static class LiteralArgumentBuilder<S> {
        private final String name;
        private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
        private Predicate<S> requirement = source -> true;
        private Command<S> command;

        public LiteralArgumentBuilder(String name) {
            this.name = name;
        }

        public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
            LiteralArgumentBuilder<S> existing = children.putIfAbsent(child.name, child);
            if (existing != null) {
                if (child.command != null) {
                    existing.command = child.command;
                }
                child.children.values().forEach(existing::then);
            }
            return this;
        }

        public LiteralArgumentBuilder<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public interface CommandContext<S> {
        S getSource();
    }

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) {
            super(message);
        }
    }
}
