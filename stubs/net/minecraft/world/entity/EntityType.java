// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** A kind of entity: its size; its name comes from its registry key. */
public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = r("player", 0.6f, 1.8f, 1.62f);
    public static final EntityType<net.minecraft.world.entity.animal.Sheep> SHEEP = r("sheep", 0.9f, 1.3f, 1.235f);
    public static final EntityType<net.minecraft.world.entity.animal.Chicken> CHICKEN = r("chicken", 0.4f, 0.7f, 0.644f);
    public static final EntityType<net.minecraft.world.entity.monster.Zombie> ZOMBIE = r("zombie", 0.6f, 1.95f, 1.74f);

    private static <T extends Entity> EntityType<T> r(String name, float width, float height, float eyeHeight) {
        EntityType<T> t = new EntityType<>(width, height, eyeHeight);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), t);
        return t;
    }

    final float width, height, eyeHeight;

    public EntityType(float width, float height, float eyeHeight) {
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    public Component m_20676_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        // Slashes in the path are kept here, where the game turns them into dots.
        return Component.m_237115_(id == null ? "entity.unregistered" : "entity." + id.m_135827_() + "." + id.m_135815_());
    }
}
