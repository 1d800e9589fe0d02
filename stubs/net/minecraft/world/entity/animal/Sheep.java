// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Sheep extends Animal {
    private DyeColor color = DyeColor.WHITE;
    private boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }

    public DyeColor m_29874_() { return color; }

    public void m_29855_(DyeColor c) { color = c; }

    public boolean m_29875_() { return sheared; }

    public void m_29878_(boolean s) { sheared = s; }
}
