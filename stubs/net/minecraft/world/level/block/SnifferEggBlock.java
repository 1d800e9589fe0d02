// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SnifferEggBlock extends Block {
    public static final IntegerProperty f_278491_ = IntegerProperty.m_61631_("hatch", 0, 2);

    public SnifferEggBlock() { super(f_278491_); }
}
