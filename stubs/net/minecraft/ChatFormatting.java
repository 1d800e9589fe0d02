// Stands in for Minecraft 1.20.1.
package net.minecraft;

public enum ChatFormatting { BLACK, DARK_GRAY, GRAY, WHITE, RED, GREEN }
