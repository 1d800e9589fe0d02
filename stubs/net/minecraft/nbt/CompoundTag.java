// Stands in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public void m_128347_(String key, double v) { tags.put(key, DoubleTag.m_128500_(v)); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Only a double tag gives its value; the game reads any numeric tag.
     */
    public double m_128459_(String key) { return tags.get(key) instanceof DoubleTag d ? d.data : 0.0; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** The list under key if its elements are of the given type (or it is empty); else a new empty list. */
    public ListTag m_128437_(String key, int type) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type)) return l;
        return new ListTag();
    }

    public byte m_7060_() { return 10; }

    public void m_6434_(DataOutput out) throws IOException {
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            out.writeByte(e.getValue().m_7060_());
            out.writeUTF(e.getKey());
            e.getValue().m_6434_(out);
        }
        out.writeByte(0);
    }
}
