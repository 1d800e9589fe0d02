// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BeehiveBlock extends Block {
    public static final IntegerProperty f_49564_ = IntegerProperty.m_61631_("honey_level", 0, 5);

    /**
     * Omits Minecraft's facing property.
     */
    public BeehiveBlock() { super(f_49564_); }
}
