// Stands in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    /** The same registry Forge shows as ForgeRegistries.BLOCKS. */
    public static final Registry<Block> f_256975_ = (ForgeRegistry<Block>) ForgeRegistries.BLOCKS;
}
