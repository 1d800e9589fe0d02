// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level, Attribute... more) { super(type, level, more); }

    public boolean m_21532_() { return persistenceRequired; }

    public void m_21530_() { persistenceRequired = true; }
}
