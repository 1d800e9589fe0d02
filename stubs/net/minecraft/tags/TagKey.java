// Stands in for Minecraft 1.20.1.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** A tag and what it holds (the game fills tags from data/<ns>/tags; here they are filled by hand). */
public class TagKey<T> {
    /**
     * Unlike the game's record, two keys with the same location are not equal here.
     */
    private final ResourceLocation location;
    private final Set<T> values = new HashSet<>();

    public TagKey(ResourceLocation location) { this.location = location; }

    public void add(T value) { values.add(value); }

    public boolean contains(T value) { return values.contains(value); }

    @Override
    public String toString() { return "TagKey[" + location + "]"; }
}
