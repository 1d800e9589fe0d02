// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.npc;

public class VillagerData {
    private final VillagerProfession profession;
    private final int level;

    /**
     * Takes no type, and the level is not raised to 1.
     */
    public VillagerData(VillagerProfession profession, int level) {
        this.profession = profession;
        this.level = level;
    }

    public VillagerProfession m_35571_() { return profession; }

    public int m_35576_() { return level; }
}
