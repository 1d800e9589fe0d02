// Stands in for Minecraft 1.20.1.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;
import org.apache.logging.log4j.LogManager;

/** Reads every data/<ns>/<folder>/**.json, then hands them to m_5787_ keyed <ns>:<path without .json>. */
public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    protected Map<ResourceLocation, JsonElement> m_5944_(ResourceManager resources, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> fuori = new HashMap<>();
        for (Map.Entry<ResourceLocation, Path> e : resources.m_214159_(directory, l -> l.m_135815_().endsWith(".json")).entrySet()) {
            ResourceLocation f = e.getKey();
            String p = f.m_135815_();
            ResourceLocation id = new ResourceLocation(f.m_135827_(), p.substring(directory.length() + 1, p.length() - 5));
            try {
                fuori.put(id, gson.fromJson(Files.readString(e.getValue()), JsonElement.class));
            } catch (Exception x) {
                LogManager.getLogger().error("Couldn't parse data file {} from {}", id, f, x);
            }
        }
        return fuori;
    }

    protected abstract void m_5787_(Map<ResourceLocation, JsonElement> data, ResourceManager resources, ProfilerFiller profiler);

    /**
     * Runs the read step and then the apply step at once on the calling thread, with a null
     * profiler, where the game reloads asynchronously with executors and profilers.
     */
    @Override
    public void reload(ResourceManager resources) { m_5787_(m_5944_(resources, null), resources, null); }
}
