// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static final AtomicInteger CONTATORE = new AtomicInteger();
    private int id = CONTATORE.incrementAndGet();
    private final EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    private boolean removed;
    private Entity vehicle;
    private Component customName;
    private CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public int m_19879_() { return id; }

    public void m_20234_(int id) { this.id = id; }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float v) { yRot = v; }

    public void m_146926_(float v) { xRot = v; }

    public void m_5616_(float v) {}

    /**
     * Ignores the partial tick, which the game uses to interpolate the position.
     */
    public Vec3 m_20299_(float partial) { return new Vec3(x, y + type.eyeHeight, z); }

    public final Vec3 m_20252_(float partial) {
        double f = xRot * Math.PI / 180, g = -yRot * Math.PI / 180;
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public AABB m_20191_() {
        double w = type.width / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public boolean m_5833_() { return false; }

    public boolean m_6087_() { return false; }

    public boolean m_213877_() { return removed; }

    public void m_146870_() { removed = true; }

    public Entity m_20202_() { return vehicle; }

    /**
     * Always succeeds; the game checks the ride and adds a passenger to the vehicle.
     */
    public boolean m_20329_(Entity v) {
        vehicle = v;
        return true;
    }

    /**
     * Does nothing here; the game plays the sound unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}

    public boolean m_8077_() { return customName != null; }

    public Component m_7770_() { return customName; }

    public void m_6593_(Component name) { customName = name; }

    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }

    /** Forge's: the mod's data kept on the entity. */
    public CompoundTag getPersistentData() { return persistentData; }
}
