// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SeaPickleBlock extends Block {
    public static final IntegerProperty f_56074_ = IntegerProperty.m_61631_("pickles", 1, 4);

    /**
     * Omits Minecraft's waterlogged property.
     */
    public SeaPickleBlock() { super(f_56074_); }
}
