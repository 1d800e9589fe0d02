// Stands in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.registries.ForgeRegistries;

/** The models of the registered locations (each item's, and the extra ones) whose JSON is in the resources. */
public class ModelManager {
    private final Set<ResourceLocation> registered = new HashSet<>();
    private final BakedModel missing = new BakedModel(new ResourceLocation("builtin/missing"), false);

    public ModelManager(Set<ResourceLocation> extra) {
        registered.addAll(extra);
        for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys())
            registered.add(new ModelResourceLocation(item.m_135827_(), item.m_135815_(), "inventory"));
    }

    public BakedModel m_119422_(ModelResourceLocation id) {
        if (!registered.contains(id)) return missing;
        Optional<Path> f = ResourceManager.assets().m_213713_(new ResourceLocation(id.m_135827_(), "models/item/" + id.m_135815_() + ".json"));
        if (f.isEmpty()) return missing;
        try {
            JsonObject o = JsonParser.parseString(Files.readString(f.get())).getAsJsonObject();
            return new BakedModel(id, o.has("parent") && o.get("parent").getAsString().equals("builtin/entity"));
        } catch (Exception e) {
            return missing;
        }
    }
}
