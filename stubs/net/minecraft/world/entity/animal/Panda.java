// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Panda extends Animal {
    private Gene main = Gene.NORMAL, hidden = Gene.NORMAL;

    public Panda(EntityType<? extends Panda> type, Level level) { super(type, level); }

    public Gene m_29154_() { return main; }

    public Gene m_29155_() { return hidden; }

    public void m_29099_(Gene g) { main = g; }

    public void m_29116_(Gene g) { hidden = g; }

    public enum Gene { NORMAL, LAZY, WORRIED, PLAYFUL, BROWN, WEAK, AGGRESSIVE }
}
