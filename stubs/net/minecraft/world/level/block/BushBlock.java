// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class BushBlock extends Block {
    public BushBlock(Property<?>... properties) { super(properties); }
}
