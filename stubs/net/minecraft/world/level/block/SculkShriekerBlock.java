// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class SculkShriekerBlock extends Block {
    public static final BooleanProperty f_222154_ = BooleanProperty.m_61465_("can_summon");

    /**
     * Omits shrieking and waterlogged.
     */
    public SculkShriekerBlock() { super(f_222154_); }
}
