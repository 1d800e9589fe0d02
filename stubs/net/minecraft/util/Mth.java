// Stands in for Minecraft 1.20.1.
package net.minecraft.util;

public class Mth {
    public static float m_14177_(float v) {
        float f = v % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
