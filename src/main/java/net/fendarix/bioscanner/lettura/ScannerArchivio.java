package net.fendarix.bioscanner.lettura;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;
import net.fendarix.bioscanner.BioScanner;
import net.fendarix.bioscanner.rete.ScannerRete;

/**
 * The species the player has already read, kept on the player.
 *
 * <p>Stored on the player's persistent NBT, under the {@code PlayerPersisted} key —
 * the one Forge copies to the new player object on death.
 */
public class ScannerArchivio {

    private static final String CHIAVE = "scannerSpecieLette";

    /**
     * Creates the compound on first access, so every later read and write finds it.
     */
    private static CompoundTag cassetto(Player chi) {
        CompoundTag dati = chi.getPersistentData();
        if (!dati.m_128441_("PlayerPersisted"))
            dati.m_128365_("PlayerPersisted", new CompoundTag());
        return dati.m_128469_("PlayerPersisted");
    }

    /** The species seen, in the order they were learned. */
    public static List<String> tutte(Player chi) {
        // a list of string tags
        ListTag elenco = cassetto(chi).m_128437_(CHIAVE, Tag.f_178201_);
        // Keeps the stored order, so index 0 is the first species learned.
        List<String> fuori = new ArrayList<>(elenco.size());
        for (int i = 0; i < elenco.size(); i++)
            fuori.add(elenco.m_128778_(i));
        return fuori;
    }

    public static boolean conosce(Player chi, String specie) {
        return tutte(chi).contains(specie);
    }

    /**
     * Adds one, and reports whether it was new -- so callers print it once, not every time
     * the scanner turns to look at it.
     */
    public static boolean impara(ServerPlayer chi, String specie) {
        // Null or empty is never stored and sends nothing.
        if (specie == null || specie.isEmpty())
            return false;
        CompoundTag cassetto = cassetto(chi);
        ListTag elenco = cassetto.m_128437_(CHIAVE, Tag.f_178201_);
        // A duplicate returns false and nothing is sent, so a species is reported as new only
        // once.
        for (int i = 0; i < elenco.size(); i++)
            if (elenco.m_128778_(i).equals(specie))
                return false;
        elenco.add(StringTag.m_129297_(specie));
        // Put back explicitly, so a freshly made list is stored as well.
        cassetto.m_128365_(CHIAVE, elenco);
        // The whole list is sent after every new species.
        manda(chi);
        return true;
    }

    public static void manda(ServerPlayer chi) {
        // Always sends the complete list, never a delta.
        BioScanner.RETE.send(PacketDistributor.PLAYER.with(() -> chi),
                new ScannerRete.Archivio(tutte(chi)));
    }

    /** Clears the list and sends the empty one to the player. */
    public static void dimentica(ServerPlayer chi) {
        // Replaced with a new empty list rather than cleared in place.
        cassetto(chi).m_128365_(CHIAVE, new ListTag());
        manda(chi);
    }

    /** The species seen, as a set. */
    public static Set<String> insieme(Player chi) {
        return new HashSet<>(tutte(chi));
    }
}
