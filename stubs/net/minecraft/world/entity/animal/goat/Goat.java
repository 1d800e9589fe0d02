// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Goat extends Animal {
    public Goat(EntityType<? extends Goat> type, Level level) { super(type, level); }

    private boolean screaming;

    public boolean m_149397_() { return screaming; }

    public void setScreamingGoat(boolean s) { screaming = s; }
}
