// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public interface OwnableEntity {
    LivingEntity m_269323_();
}
