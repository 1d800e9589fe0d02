// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public interface VariantHolder<T> {
    T m_28554_();
}
