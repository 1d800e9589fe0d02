// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BambooStalkBlock extends Block {
    public static final IntegerProperty f_260603_ = IntegerProperty.m_61631_("age", 0, 1);
    public static final IntegerProperty f_260694_ = IntegerProperty.m_61631_("stage", 0, 1);

    /**
     * Omits Minecraft's leaves property.
     */
    public BambooStalkBlock() { super(f_260603_, f_260694_); }
}
