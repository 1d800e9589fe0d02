package net.fendarix.bioscanner.lettura;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;

/**
 * The list of readers the scanner tries, highest priority first; the first one with
 * something to say answers.
 */
public class Letture {
    public interface Lettore {
        /** What this reads in an entity, or an empty list. */
        default List<Component> perEntita(Entity e) {
            return List.of();
        }

        /** What this reads in a block, or an empty list. */
        default List<Component> perBlocco(BlockGetter mondo,
                BlockPos pos) {
            return List.of();
        }

        /** The branch this entity belongs to, or an empty string. */
        default String ramoPerEntita(Entity e) {
            return "";
        }

        default String ramoPerBlocco(BlockGetter mondo,
                BlockPos pos) {
            return "";
        }

        /** Higher is first. */
        default int priorita() {
            return 0;
        }
    }

    private static final List<Lettore> LETTORI = new ArrayList<>();

    /**
     * Re-sorts on every add, highest first. List.sort is stable, so readers with equal priority
     * stay in registration order.
     */
    public static synchronized void registra(Lettore l) {
        LETTORI.add(l);
        LETTORI.sort(Comparator.comparingInt(Lettore::priorita).reversed());
    }

    /**
     * A fresh mutable list each time, so callers may add lines to it.
     */
    public static List<Component> nessuna() {
        return new ArrayList<>();
    }

    public static List<Component> perEntita(Entity e) {
        for (Lettore l : LETTORI) {
            List<Component> righe = l.perEntita(e);
            // Null and empty both mean "no answer", and the next reader is asked. A copy is
            // returned, so callers can change it even when the reader gave an immutable list.
            if (righe != null && !righe.isEmpty())
                return new ArrayList<>(righe);
        }
        return nessuna();
    }

    public static List<Component> perBlocco(BlockGetter mondo,
            BlockPos pos) {
        for (Lettore l : LETTORI) {
            List<Component> righe = l.perBlocco(mondo, pos);
            if (righe != null && !righe.isEmpty())
                return new ArrayList<>(righe);
        }
        return nessuna();
    }

    /**
     * Searched separately from perEntita, so the branch may come from a different reader than the
     * lines.
     */
    public static String ramoPerEntita(Entity e) {
        for (Lettore l : LETTORI) {
            String r = l.ramoPerEntita(e);
            if (r != null && !r.isEmpty())
                return r;
        }
        // Empty when no reader names a branch; never null.
        return "";
    }

    public static String ramoPerBlocco(BlockGetter mondo,
            BlockPos pos) {
        for (Lettore l : LETTORI) {
            String r = l.ramoPerBlocco(mondo, pos);
            if (r != null && !r.isEmpty())
                return r;
        }
        return "";
    }
}
