// Stands in for Minecraft 1.20.1.
package net.minecraft.client.sounds;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import org.apache.logging.log4j.LogManager;

/** Plays the sounds that some assets/<ns>/sounds.json names, and ticks the tickable ones until they stop. */
public class SoundManager {
    private Set<ResourceLocation> known;
    /** Every sound that started, in order, and the tickable ones still playing. */
    public final List<SoundInstance> played = new ArrayList<>();
    private final List<AbstractTickableSoundInstance> ticking = new ArrayList<>();

    private Set<ResourceLocation> known() {
        if (known == null) {
            known = new HashSet<>();
            ResourceManager.assets().m_214159_("sounds.json", l -> true).forEach((id, f) -> {
                try {
                    for (String k : JsonParser.parseString(Files.readString(f)).getAsJsonObject().keySet())
                        known.add(new ResourceLocation(id.m_135827_(), k));
                } catch (Exception e) {
                    LogManager.getLogger().warn("Invalid {} in resourcepack", id, e);
                }
            });
        }
        return known;
    }

    public void m_120367_(SoundInstance s) {
        if (!known().contains(s.m_7904_())) {
            LogManager.getLogger().warn("Unable to play unknown soundEvent: {}", s.m_7904_());
            return;
        }
        // The game keeps no list of the sounds it has started, so this record belongs to the stub
        // alone.
        played.add(s);
        if (s instanceof AbstractTickableSoundInstance t && !t.m_7801_()) ticking.add(t);
    }

    /**
     * Only tickable sounds that are still ticking count as active here, while the game also counts
     * any other sound that is still playing.
     */
    public boolean m_120403_(SoundInstance s) { return ticking.contains(s); }

    public void tick() {
        for (AbstractTickableSoundInstance t : new ArrayList<>(ticking)) {
            t.m_7788_();
            if (t.m_7801_()) ticking.remove(t);
        }
    }
}
