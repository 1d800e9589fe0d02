// Stands in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** A model the game can draw; the custom-renderer ones are drawn by the item's own renderer. */
public class BakedModel {
    private final ResourceLocation location;
    private final boolean customRenderer;

    public BakedModel(ResourceLocation location, boolean customRenderer) {
        this.location = location;
        this.customRenderer = customRenderer;
    }

    public boolean m_7521_() { return customRenderer; }

    @Override
    public String toString() { return location.toString(); }
}
