// Stands in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte f_178201_ = 8; // a string tag's type

    byte m_7060_();

    void m_6434_(DataOutput out) throws IOException;
}
