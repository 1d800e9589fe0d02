// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob implements Enemy {
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    /**
     * Powered is a plain field here, not synched entity data as in Minecraft.
     */
    private boolean powered;

    public boolean m_7090_() { return powered; }

    public void setPowered(boolean p) { powered = p; }
}
