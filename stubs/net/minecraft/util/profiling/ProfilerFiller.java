// Stands in for Minecraft 1.20.1.
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
