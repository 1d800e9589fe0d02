// Stands in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String namespace, String path, String variant) {
        super(namespace, path);
        // Keeps the variant's case; the game lowercases it.
        this.variant = variant;
    }

    @Override
    public boolean equals(Object o) { return o instanceof ModelResourceLocation m && super.equals(m) && m.variant.equals(variant); }

    @Override
    public int hashCode() { return super.hashCode() * 31 + variant.hashCode(); }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
