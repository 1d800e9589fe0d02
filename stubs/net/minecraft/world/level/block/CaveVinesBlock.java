// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

public class CaveVinesBlock extends Block implements CaveVines {
    public CaveVinesBlock() { super(f_152949_); }
}
