// Stands in for Minecraft 1.20.1.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

/** The game's buffer over Netty's: VarInts and UTF-8 strings, as the game writes them. */
public class FriendlyByteBuf {
    public static final short f_178333_ = 32767; // the longest string
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }

    public ByteBuf writeInt(int v) { return source.writeInt(v); }

    public double readDouble() { return source.readDouble(); }

    public ByteBuf writeDouble(double v) { return source.writeDouble(v); }

    public FriendlyByteBuf m_130130_(int v) {
        while ((v & -128) != 0) {
            source.writeByte(v & 127 | 128);
            v >>>= 7;
        }
        source.writeByte(v);
        return this;
    }

    public int m_130242_() {
        int v = 0;
        for (int i = 0; ; i++) {
            byte b = source.readByte();
            v |= (b & 127) << i * 7;
            // This throws on a fifth byte, so any value of 2^28 or more, and any negative value,
            // is refused, since m_130130_ writes each of these in five bytes; the game reads up to
            // five bytes.
            if (i >= 4) throw new RuntimeException("VarInt too big");
            if ((b & 128) != 128) return v;
        }
    }

    public FriendlyByteBuf m_130070_(String s) { return m_130072_(s, f_178333_); }

    public FriendlyByteBuf m_130072_(String s, int max) {
        if (s.length() > max)
            throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        if (b.length > max * 3)
            throw new IllegalArgumentException("String too big (was " + b.length + " bytes encoded, max " + max * 3 + ")");
        m_130130_(b.length);
        source.writeBytes(b);
        return this;
    }

    public String m_130277_() { return m_130136_(f_178333_); }

    public String m_130136_(int max) {
        int n = m_130242_();
        if (n > max * 3)
            throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + max * 3 + ")");
        if (n < 0) throw new IllegalArgumentException("The received encoded string buffer length is less than zero! Weird string!");
        String s = source.toString(source.readerIndex(), n, StandardCharsets.UTF_8);
        source.skipBytes(n);
        if (s.length() > max)
            throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + s.length() + " > " + max + ")");
        return s;
    }
}
