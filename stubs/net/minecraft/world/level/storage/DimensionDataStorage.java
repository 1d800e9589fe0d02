// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.storage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

/** A world's saved data, each under its name in <world>/data/<name>.dat. */
public class DimensionDataStorage {
    private final Path dir;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path dir) { this.dir = dir; }

    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            Path f = dir.resolve(n + ".dat");
            try {
                return Files.exists(f) ? load.apply(NbtIo.read(f).m_128469_("data")) : create.get();
            } catch (Exception e) {
                // A file that fails to load throws here, where Minecraft logs the error and goes
                // on with newly created data.
                throw new RuntimeException("Error loading saved data: " + n, e);
            }
        });
    }

    public synchronized void save() {
        cache.forEach((n, d) -> {
            if (!d.m_77764_()) return;
            CompoundTag tag = new CompoundTag();
            tag.m_128365_("data", d.m_7176_(new CompoundTag()));
            try {
                NbtIo.write(tag, dir.resolve(n + ".dat"));
            } catch (Exception e) {
                // A failed write throws here, where Minecraft logs it and goes on.
                throw new RuntimeException("Could not save data " + n, e);
            }
            d.m_77760_(false);
        });
    }
}
