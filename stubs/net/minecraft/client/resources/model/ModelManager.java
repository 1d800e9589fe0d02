// Stands in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.registries.ForgeRegistries;

/** The models of the registered locations (each item's, and the extra ones), baked once from their JSON in the resources. */
public class ModelManager {
    private final Map<ResourceLocation, BakedModel> baked = new HashMap<>();
    private final BakedModel missing = new BakedModel(new ResourceLocation("builtin/missing"), false);

    public ModelManager(Set<ResourceLocation> extra) {
        Set<ResourceLocation> registered = new HashSet<>(extra);
        for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys())
            registered.add(new ModelResourceLocation(item.m_135827_(), item.m_135815_(), "inventory"));
        ResourceManager assets = ResourceManager.assets();
        for (ResourceLocation id : registered)
            assets.m_213713_(new ResourceLocation(id.m_135827_(), "models/item/" + id.m_135815_() + ".json")).ifPresent(f -> {
                try {
                    JsonObject o = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
                    // Only a direct builtin/entity parent counts; Minecraft follows the whole
                    // parent chain.
                    baked.put(id, new BakedModel(id, o.has("parent") && o.get("parent").getAsString().equals("builtin/entity")));
                } catch (Exception e) {
                    // an unreadable model stays the missing one
                }
            });
    }

    public BakedModel m_119422_(ModelResourceLocation id) { return baked.getOrDefault(id, missing); }
}
