// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state.properties;

public enum SculkSensorPhase { INACTIVE, ACTIVE, COOLDOWN }
