// Stands in for Minecraft 1.20.1.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    /** Reloads from the resources: the host calls it on start and on /reload. */
    void reload(ResourceManager resources);
}
