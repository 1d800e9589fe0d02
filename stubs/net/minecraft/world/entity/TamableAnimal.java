// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    /**
     * Tame means an owner is set; the game stores a separate flag.
     */
    public boolean m_21824_() { return owner != null; }

    public void m_21828_(Player owner) { this.owner = owner; }

    public LivingEntity m_269323_() { return owner; }
}
