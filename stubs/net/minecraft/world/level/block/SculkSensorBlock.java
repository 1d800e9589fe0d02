// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SculkSensorPhase;

public class SculkSensorBlock extends Block {
    public static final EnumProperty<SculkSensorPhase> f_154386_ = EnumProperty.m_61587_("sculk_sensor_phase", SculkSensorPhase.class);

    /**
     * Omits Minecraft's power and waterlogged properties.
     */
    public SculkSensorBlock() { super(f_154386_); }
}
