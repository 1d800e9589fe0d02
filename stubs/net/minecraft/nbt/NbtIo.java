// Stands in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

/** Writes and reads a compound tag to a file, in NBT's binary layout (uncompressed). */
public class NbtIo {
    public static void write(CompoundTag tag, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
            out.writeByte(10);
            out.writeUTF("");
            tag.m_6434_(out);
        }
    }

    /**
     * A missing file makes this throw, while the game's read returns null.
     */
    public static CompoundTag read(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (CompoundTag) leggi(10, in);
        }
    }

    private static Tag leggi(int tipo, DataInput in) throws IOException {
        switch (tipo) {
            case 6: return DoubleTag.m_128500_(in.readDouble());
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9: {
                int t = in.readByte();
                ListTag l = new ListTag();
                for (int n = in.readInt(); n > 0; n--) l.add(leggi(t, in));
                return l;
            }
            case 10: {
                CompoundTag c = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) {
                    String k = in.readUTF();
                    c.m_128365_(k, leggi(t, in));
                }
                return c;
            }
            // Only double, string, list and compound tags are read here, while the game reads
            // every tag type.
            default: throw new IOException("Unknown tag type " + tipo);
        }
    }
}
