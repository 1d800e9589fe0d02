// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double value;

    AttributeInstance(double value) { this.value = value; }

    /**
     * Base value only; the game adds modifiers.
     */
    public double m_22135_() { return value; }

    public void m_22100_(double v) { value = v; }
}
