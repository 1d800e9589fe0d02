// Stands in for Forge 47.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Names to objects and back; vanilla's view of the same registry (Registry) is this object too. */
public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> TUTTI = new HashMap<>();
    private final ResourceKey<Registry<V>> chiave;
    private final Map<ResourceLocation, V> perNome = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> perValore = new HashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> chiave) { this.chiave = chiave; }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> of(ResourceKey<Registry<V>> chiave) {
        return (ForgeRegistry<V>) TUTTI.computeIfAbsent(chiave.m_135782_(), k -> new ForgeRegistry<>(chiave));
    }

    public synchronized ResourceLocation getKey(V value) { return perValore.get(value); }

    public ResourceLocation m_7981_(V value) { return getKey(value); }

    public synchronized V getValue(ResourceLocation key) { return perNome.get(key); }

    /**
     * Unlike Forge, which rejects registration once the registry is frozen, this stub accepts it
     * at any time and only rejects a name already used.
     */
    public synchronized void register(ResourceLocation key, V value) {
        if (perNome.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key);
        perNome.put(key, value);
        perValore.put(value, key);
    }

    public synchronized java.util.Set<ResourceLocation> getKeys() { return new java.util.LinkedHashSet<>(perNome.keySet()); }

    public ResourceKey<Registry<V>> getRegistryKey() { return chiave; }
}
