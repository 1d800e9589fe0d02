/*
 * Drives the /bioscanner speed command end to end: the reply text, the value reaching the client
 * level after a frame, the value read back from the same world folder by a second game, the
 * rejection of out-of-range, non-numeric and non-operator input, and how a saved tag is read back.
 */
package net.fendarix.bioscanner;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 10: /bioscanner speed, dal comando scritto al salvataggio del mondo.
class BsEventiTest {
    @TempDir
    Path mondo;

    @Test
    void laVelocitaSiImpostaSiMandaESiSalva() {
        try (Partita p = new Partita(mondo)) {
            assertEquals("Scanner read time: x1.0", p.comando("/bioscanner speed"));
            // The reply echoes the new factor, but the client-side settings are checked only after
            // one frame has run.
            assertEquals("Scanner read time set to x0.5", p.comando("/bioscanner speed 0.5"));
            p.fotogramma();
            assertEquals(0.5, BsImpostazioni.get(p.mc.f_91073_).ScannerSpeed);
        }
        // A second game on the same folder: 0.5 must come back from the saved world data, not the
        // 1.0 default.
        try (Partita p = new Partita(mondo)) {
            assertEquals(0.5, BsImpostazioni.get(p.server.m_129880_(Level.f_46428_)).ScannerSpeed);
            assertEquals("Scanner read time: x0.5", p.comando("/bioscanner speed"));
        }
    }

    @Test
    void ilComandoRifiutaIlNonOperatoreEIValoriFuori() {
        try (Partita p = new Partita(mondo)) {
            // The bounds are 0 to 20 inclusive, so 25 and -1 fail with the argument parser's own
            // message.
            assertEquals("Double must not be more than 20.0, found 25.0", p.comando("/bioscanner speed 25"));
            assertEquals("Double must not be less than 0.0, found -1.0", p.comando("/bioscanner speed -1"));
            assertEquals("Invalid double 'presto'", p.comando("/bioscanner speed presto"));
            // With permission level 0 the command is not even found, and the stored factor stays
            // at 1.0.
            p.giocatore.permissionLevel = 0;
            assertEquals("Unknown or incomplete command, see below for error", p.comando("/bioscanner speed 3"));
            assertEquals(1.0, BsImpostazioni.get(p.server.m_129880_(Level.f_46428_)).ScannerSpeed);
        }
    }

    @Test
    void unaVelocitaSalvataNegativaOMancanteValeUno() {
        CompoundTag t = new CompoundTag();
        assertEquals(1.0, BsImpostazioni.leggi(t).ScannerSpeed);
        t.m_128347_("ScannerSpeed", -1.0);
        assertEquals(1.0, BsImpostazioni.leggi(t).ScannerSpeed);
        // Zero il comando lo permette: la lettura è istantanea, e tale resta.
        t.m_128347_("ScannerSpeed", 0.0);
        assertEquals(0.0, BsImpostazioni.leggi(t).ScannerSpeed);
    }
}
