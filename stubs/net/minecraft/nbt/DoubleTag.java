// Stands in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag implements Tag {
    final double data;

    private DoubleTag(double data) { this.data = data; }

    /**
     * The game reuses one shared tag for 0.0, while this always makes a new one.
     */
    public static DoubleTag m_128500_(double data) { return new DoubleTag(data); }

    public byte m_7060_() { return 6; }

    public void m_6434_(DataOutput out) throws IOException { out.writeDouble(data); }
}
