// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String f_35600_) {}
