// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal implements NeutralMob {
    private int angerTime;

    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    private DyeColor collar = DyeColor.RED;

    public DyeColor m_30428_() { return collar; }

    public void setCollarColor(DyeColor c) { collar = c; }

    public int m_6784_() { return angerTime; }

    public void m_7870_(int t) { angerTime = t; }
}
