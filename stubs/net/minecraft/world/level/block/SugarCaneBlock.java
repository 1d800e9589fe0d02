// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class SugarCaneBlock extends Block {}
