// Stands in for Forge 47.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/** Posted when a world names registry entries that are gone. */
public class MissingMappingsEvent extends Event {
    private final ResourceKey<?> registry;
    private final List<Mapping<?>> mappings = new ArrayList<>();

    public <T> MissingMappingsEvent(ResourceKey<Registry<T>> registry, List<ResourceLocation> missing) {
        this.registry = registry;
        for (ResourceLocation k : missing) mappings.add(new Mapping<T>(k));
    }

    @SuppressWarnings("unchecked")
    public <T> List<Mapping<T>> getAllMappings(ResourceKey<? extends Registry<T>> key) {
        List<Mapping<T>> fuori = new ArrayList<>();
        if (key.equals(registry)) for (Mapping<?> m : mappings) fuori.add((Mapping<T>) m);
        return fuori;
    }

    public static class Mapping<T> {
        private final ResourceLocation key;
        private T target;

        Mapping(ResourceLocation key) { this.key = key; }

        public ResourceLocation getKey() { return key; }

        /**
         * Unlike Forge, which rejects a null target, this stub stores null, so the mapping then
         * reads as left alone.
         */
        public void remap(T target) { this.target = target; }

        /** What it was remapped to, or null if left alone. */
        public T getTarget() { return target; }
    }
}
