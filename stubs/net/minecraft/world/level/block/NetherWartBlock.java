// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class NetherWartBlock extends BushBlock {
    public NetherWartBlock() { super(IntegerProperty.m_61631_("age", 0, 3)); }
}
