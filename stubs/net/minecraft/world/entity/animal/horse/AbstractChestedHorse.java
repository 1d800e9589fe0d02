// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractChestedHorse extends AbstractHorse {
    protected AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> type, Level level) { super(type, level); }

    private boolean chest;

    public boolean m_30502_() { return chest; }

    public void setChest(boolean c) { chest = c; }
}
