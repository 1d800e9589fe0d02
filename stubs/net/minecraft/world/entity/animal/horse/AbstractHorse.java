// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal implements OwnableEntity, Saddleable {
    private LivingEntity owner;
    private int temper;
    private boolean saddled;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level, Attributes.f_22288_); }

    public boolean m_30614_() { return owner != null; }

    public int m_30624_() { return temper; }

    public void m_30649_(int t) { temper = t; }

    public int m_7555_() { return 100; }

    /** Tames it for this player. */
    public boolean m_30637_(Player owner) {
        this.owner = owner;
        return true;
    }

    public LivingEntity m_269323_() { return owner; }

    /**
     * Lacks the game's check that the horse is alive.
     */
    public boolean m_6741_() { return !m_6162_() && m_30614_(); }

    public boolean m_6254_() { return saddled; }

    /**
     * Ignores the source; the game also stores a saddle item and plays a sound.
     */
    public void equipSaddle(SoundSource source) { saddled = true; }
}
