// Stands in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;

/**
 * Unlike Brigadier, this stub splits the input on spaces and takes the first usable child that
 * parses, with no quoted strings, redirects or choice between matching branches.
 */
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns the builder itself, where Brigadier returns the built node.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public LiteralArgumentBuilder<S> getRoot() { return root; }

    /** Follows the words down the tree; nodes the source may not use are not there for it. */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> nodo = root;
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> prossimo = null;
            List<ArgumentBuilder<S, ?>> figli = nodo.children;
            for (ArgumentBuilder<S, ?> f : figli)
                if (f.canUse(source) && f.parse(word, context)) {
                    prossimo = f;
                    break;
                }
            if (prossimo == null)
                throw new CommandSyntaxException(nodo == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
            nodo = prossimo;
        }
        if (nodo.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        return nodo.getCommand().run(context);
    }
}
