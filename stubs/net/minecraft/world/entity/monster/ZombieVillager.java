// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Zombie implements VillagerDataHolder {
    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

    /**
     * A plain field rather than synched entity data, and its default has no villager type, unlike
     * Minecraft's.
     */
    private VillagerData data = new VillagerData(new VillagerProfession("none"), 1);

    public VillagerData m_7141_() { return data; }

    public void setVillagerData(VillagerData d) { data = d; }
}
