// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TurtleEggBlock extends Block {
    public static final IntegerProperty f_57753_ = IntegerProperty.m_61631_("hatch", 0, 2);
    public static final IntegerProperty f_57754_ = IntegerProperty.m_61631_("eggs", 1, 4);

    public TurtleEggBlock() { super(f_57753_, f_57754_); }
}
