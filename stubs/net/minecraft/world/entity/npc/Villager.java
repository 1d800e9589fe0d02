// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob implements VillagerDataHolder {
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    /**
     * A plain field, not synched data, and with no villager type.
     */
    private VillagerData data = new VillagerData(new VillagerProfession("none"), 1);

    public VillagerData m_7141_() { return data; }

    public void setVillagerData(VillagerData d) { data = d; }
}
