// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public interface NeutralMob {
    int m_6784_();
}
