// Stands in for Forge 47.
package net.minecraftforge.client.event;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class ModelEvent extends Event {
    public static class RegisterAdditional extends ModelEvent {
        private final Set<ResourceLocation> models = new HashSet<>();

        public void register(ResourceLocation model) { models.add(model); }

        public Set<ResourceLocation> models() { return models; }
    }
}
