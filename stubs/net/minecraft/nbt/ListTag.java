// Stands in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Elements of mixed types are accepted here, while the game's list refuses them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public String m_128778_(int i) {
        return i >= 0 && i < size() && get(i) instanceof StringTag s ? s.m_7916_() : "";
    }

    /** The type of the elements, 0 when empty. */
    public byte m_7264_() { return isEmpty() ? 0 : get(0).m_7060_(); }

    public byte m_7060_() { return 9; }

    public void m_6434_(DataOutput out) throws IOException {
        out.writeByte(m_7264_());
        out.writeInt(size());
        for (Tag t : this) t.m_6434_(out);
    }
}
