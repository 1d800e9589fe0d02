// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with a value for each of its properties. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block b) { return block == b; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    /**
     * Only water gives a fluid, unlike Minecraft, which also counts waterlogged blocks and other
     * liquids.
     */
    public FluidState m_60819_() { return block == Blocks.f_49990_ ? FluidState.WATER : FluidState.EMPTY; }

    public Collection<Property<?>> m_61147_() { return Collections.unmodifiableSet(values.keySet()); }

    public <T extends Comparable<T>> boolean m_61138_(Property<T> p) { return values.containsKey(p); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        if (!values.containsKey(p))
            throw new IllegalArgumentException("Cannot get property " + p.m_61708_() + " as it does not exist in " + block);
        return (T) values.get(p);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
        if (!values.containsKey(p) || !p.m_6908_().contains(v))
            throw new IllegalArgumentException("Cannot set property " + p.m_61708_() + " to " + v + " on " + block);
        // Builds a new state on each call, so equal states need not be the same object, unlike
        // Minecraft's shared states.
        Map<Property<?>, Comparable<?>> nuovi = new LinkedHashMap<>(values);
        nuovi.put(p, v);
        return new BlockState(block, nuovi);
    }
}
