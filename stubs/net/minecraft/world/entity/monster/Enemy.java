// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

public interface Enemy {}
