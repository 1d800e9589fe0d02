// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

public class Bee extends Animal implements NeutralMob {
    public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }

    private boolean nectar;
    private int angerTime;

    public boolean m_27856_() { return nectar; }

    public void setHasNectar(boolean n) { nectar = n; }

    public int m_6784_() { return angerTime; }

    public void m_7870_(int t) { angerTime = t; }
}
