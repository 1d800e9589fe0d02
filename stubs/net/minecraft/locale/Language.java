// Stands in for Minecraft 1.20.1.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/** en_us, from every assets/<ns>/lang/en_us.json on the classpath. */
public class Language {
    private static Language instance;
    private final Map<String, String> testi = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            for (Map.Entry<ResourceLocation, Path> e : ResourceManager.assets().m_214159_("lang", l -> l.m_135815_().endsWith("/en_us.json")).entrySet()) {
                try {
                    // Stored as written; the game also turns %d and %f into %s when loading.
                    for (Map.Entry<String, JsonElement> t : JsonParser.parseString(Files.readString(e.getValue())).getAsJsonObject().entrySet())
                        instance.testi.put(t.getKey(), t.getValue().getAsString());
                } catch (Exception x) {
                    org.apache.logging.log4j.LogManager.getLogger().error("Couldn't read strings from {}", e.getKey(), x);
                }
            }
        }
        return instance;
    }

    /** The text for the key, or the key itself when there is none. */
    public String getOrDefault(String key) { return testi.getOrDefault(key, key); }
}
