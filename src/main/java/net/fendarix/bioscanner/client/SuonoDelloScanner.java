package net.fendarix.bioscanner.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.fendarix.bioscanner.BsSuoni;
import net.fendarix.bioscanner.item.ScannerItem;

/**
 * Il ronzio dello scanner mentre legge: si ferma quando la lettura finisce
 * o lo scanner non è più in uso.
 */
public class SuonoDelloScanner extends AbstractTickableSoundInstance {

    /**
     * There is a single static instance, so calling accendi every frame does not stack copies.
     */
    private static SuonoDelloScanner acceso;
    private static boolean deveSuonare;

    private final LocalPlayer giocatore;

    private SuonoDelloScanner(LocalPlayer giocatore) {
        super(BsSuoni.RONZIO.get(), SoundSource.PLAYERS, SoundInstance.m_235150_());
        this.giocatore = giocatore;
        this.f_119578_ = true;        // in loop
        this.f_119579_ = 0;
        this.f_119573_ = 0.7f;        // volume
        this.f_119582_ = true;        // relativo all'ascoltatore
        this.f_119575_ = 0;
        this.f_119576_ = 0;
        this.f_119577_ = 0;
    }

    /** Accende il ronzio se non c'è già: da chiamare a ogni schermo dello scanner. */
    public static void accendi(LocalPlayer giocatore) {
        // The flag is set before the check, so if spegni and then accendi are called within one
        // tick, the playing hum continues.
        deveSuonare = true;
        if (acceso != null && !acceso.m_7801_()) return;
        acceso = new SuonoDelloScanner(giocatore);
        Minecraft.m_91087_().m_91106_().m_120367_(acceso);
    }

    /** A lettura finita: il ronzio si ferma al tick successivo. */
    public static void spegni() {
        // This only clears the flag; the running instance stops itself in its next tick.
        deveSuonare = false;
    }

    @Override
    public void m_7788_() {
        // Si ferma se non deve più suonare, se il giocatore è stato rimosso o non usa lo scanner.
        if (!deveSuonare || giocatore.m_213877_() || !ScannerItem.inUso(giocatore)) {
            m_119609_();
        }
    }
}
