// Stands in for Minecraft 1.20.1.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import org.apache.logging.log4j.LogManager;

/** The advancements of data/<ns>/advancements; only their criteria matter here. */
public class ServerAdvancementManager extends SimpleJsonResourceReloadListener {
    private Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() { super(new Gson(), "advancements"); }

    @Override
    protected void m_5787_(Map<ResourceLocation, JsonElement> data, ResourceManager resources, ProfilerFiller profiler) {
        Map<ResourceLocation, Advancement> lette = new HashMap<>();
        data.forEach((id, json) -> {
            try {
                List<String> criteri = new ArrayList<>(json.getAsJsonObject().getAsJsonObject("criteria").keySet());
                if (criteri.isEmpty()) throw new IllegalStateException("Advancement criteria cannot be empty");
                // Parents are not checked; the game drops an advancement whose parent is missing.
                lette.put(id, new Advancement(id, criteri));
            } catch (RuntimeException e) {
                LogManager.getLogger().error("Parsing error loading custom advancement {}: {}", id, e.getMessage());
            }
        });
        advancements = lette;
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
