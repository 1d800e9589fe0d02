// Stands in for Minecraft 1.20.1.
package net.minecraft.util;

/** A line of text ready to draw. */
public interface FormattedCharSequence {
    String text();
}
