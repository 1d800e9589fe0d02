// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** A kind of entity: its size; its name comes from its registry key. */
public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(0.6f, 1.8f, 1.62f);

    static {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), PLAYER);
    }

    final float width, height, eyeHeight;

    public EntityType(float width, float height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public Component m_20676_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return Component.m_237115_(id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_());
    }
}
