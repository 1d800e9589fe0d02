/*
 * A per-world SavedData that holds one setting, ScannerSpeed. On a server level, get loads it
 * through leggi or creates it with 1.0, always from one fixed level's storage. Any other accessor
 * gets the client copy, which metti replaces.
 */
package net.fendarix.bioscanner;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class BsImpostazioni extends SavedData {
    private static final String NOME = "bioscanner_impostazioni";
    public double ScannerSpeed = 1.0;

    public static BsImpostazioni get(net.minecraft.world.level.LevelAccessor mondo) {
        if (mondo instanceof net.minecraft.server.level.ServerLevel s)
            return s.m_7654_().m_129880_(net.minecraft.world.level.Level.f_46428_).m_8895_()
                    .m_164861_(BsImpostazioni::leggi, BsImpostazioni::new, NOME);
        return suiClient;
    }

    // Nel client le impostazioni arrivano dal server, e vivono in una copia ferma in memoria.
    private static BsImpostazioni suiClient = new BsImpostazioni();

    public static void metti(BsImpostazioni i) {
        suiClient = i;
    }

    public static BsImpostazioni leggi(CompoundTag tag) {
        BsImpostazioni i = new BsImpostazioni();
        i.ScannerSpeed = tag.m_128459_("ScannerSpeed");
        // A missing key reads as 0.0, so the has-key test restores 1.0. A stored -2 also becomes
        // 1.0, while 0 is kept.
        if (i.ScannerSpeed < 0.0 || !tag.m_128441_("ScannerSpeed")) i.ScannerSpeed = 1.0;
        return i;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128347_("ScannerSpeed", ScannerSpeed);
        return tag;
    }
}
