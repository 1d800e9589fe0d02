// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Slime extends Mob implements Enemy {
    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }

    private int size = 1;

    public int m_33632_() { return size; }

    /**
     * Stores the size as given and ignores resetHealth, unlike Minecraft.
     */
    public void setSize(int s, boolean resetHealth) { size = s; }
}
