// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level, Attribute... more) { super(type, level, more); }

    public int m_27591_() { return inLove; }

    public void m_27601_(int t) { inLove = t; }

    public boolean m_27593_() { return inLove > 0; }
}
