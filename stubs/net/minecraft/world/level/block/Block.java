// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/** A block; its state has the given properties, each at its first value by default. */
public class Block implements ItemLike {
    private final BlockState defaultState;

    public Block(Property<?>... properties) {
        Map<Property<?>, Comparable<?>> valori = new LinkedHashMap<>();
        // Each property starts at its first value, unlike Minecraft blocks, which choose their own
        // defaults.
        for (Property<?> p : properties) valori.put(p, p.m_6908_().iterator().next());
        defaultState = new BlockState(this, valori);
    }

    public BlockState m_49966_() { return defaultState; }

    public MutableComponent m_49954_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return Component.m_237115_(id == null ? "block.unregistered" : "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'));
    }

    /**
     * Gives null, unlike Minecraft, which gives the block's item or air.
     */
    public Item m_5456_() { return null; }

    @Override
    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
