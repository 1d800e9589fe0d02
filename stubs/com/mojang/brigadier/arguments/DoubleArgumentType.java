// Stands in for Brigadier.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
    private final double minimum, maximum;

    private DoubleArgumentType(double minimum, double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static DoubleArgumentType doubleArg(double min, double max) { return new DoubleArgumentType(min, max); }

    public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }

    @Override
    public Double parse(String word) throws CommandSyntaxException {
        double v;
        try {
            // Double.parseDouble also accepts forms such as 1e3 or a trailing d, which Brigadier's
            // reader, taking only digits, dots and minus signs, rejects.
            v = Double.parseDouble(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid double '" + word + "'");
        }
        if (v < minimum) throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + v);
        if (v > maximum) throw new CommandSyntaxException("Double must not be more than " + maximum + ", found " + v);
        return v;
    }
}
