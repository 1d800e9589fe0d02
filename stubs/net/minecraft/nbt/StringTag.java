// Stands in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) { this.data = data; }

    /**
     * The game reuses one tag for empty strings.
     */
    public static StringTag m_129297_(String data) { return new StringTag(data); }

    public String m_7916_() { return data; }

    public byte m_7060_() { return 8; }

    public void m_6434_(DataOutput out) throws IOException { out.writeUTF(data); }
}
