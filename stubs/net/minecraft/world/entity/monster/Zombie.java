// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob implements Enemy {
    /**
     * Baby is a plain field, not synched entity data as in Minecraft.
     */
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level, Attributes.f_22281_); }

    @Override
    public boolean m_6162_() { return baby; }

    public void m_6863_(boolean b) { baby = b; }
}
