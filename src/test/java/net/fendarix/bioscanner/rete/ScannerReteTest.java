/*
 * Runs a client and an integrated server together in a Partita and steps them frame by frame to
 * check that the server-side archive of read species reaches the client. The first test has a
 * sheep read on the server. It then empties the client's copy before a respawn and before a
 * dimension change, and checks that each time the server sends the copy back. Last, it checks that
 * clearing the archive on the server also clears the client's copy. The second test sends the
 * learn and win messages from the client and checks that the server acts on them only once the
 * scanner item is in a hand.
 */
package net.fendarix.bioscanner.rete;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.fendarix.bioscanner.BioScanner;
import net.fendarix.bioscanner.Partita;
import net.fendarix.bioscanner.client.ScannerArchivioClient;
import net.fendarix.bioscanner.lettura.ScannerArchivio;
import net.minecraft.advancements.Advancement;
import net.minecraft.world.entity.EntityType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScannerReteTest {
    /**
     * JUnit gives each test a fresh, empty temporary directory, and the Partita is built on it.
     */
    @TempDir
    Path mondo;

    // Lavoro 9: una specie letta finisce nell'archivio del giocatore, che torna al client.
    @Test
    void unaSpecieLettaSiArchiviaETornaAlClient() {
        try (Partita p = new Partita(mondo)) {
            p.comando("/bioscanner speed 0");
            p.alza();
            p.davanti(new Sheep(EntityType.SHEEP, p.server.m_129783_()), 3);
            p.fotogramma();
            p.fotogramma();
            assertTrue(ScannerArchivio.conosce(p.giocatore, "minecraft:sheep"));
            // impara returns false here because the species is already archived.
            assertFalse(ScannerArchivio.impara(p.giocatore, "minecraft:sheep"));

            // The client's list is emptied first, so only a fresh send from the server can make
            // conosce true again.
            ScannerArchivioClient.sostituisci(java.util.List.of());
            // From here on the archive is read from the player that respawn returns, to show the
            // entries carried over to it.
            ServerPlayer rinato = p.server.m_6846_().respawn(p.giocatore);
            p.fotogramma();
            assertTrue(ScannerArchivioClient.conosce("minecraft:sheep"));
            assertEquals(java.util.List.of("minecraft:sheep"), ScannerArchivio.tutte(rinato));

            ScannerArchivioClient.sostituisci(java.util.List.of());
            // The client's list was emptied again just before, so the check after the next frame
            // needs another send triggered by the move.
            rinato.changeDimension(p.server.m_129880_(Level.f_46429_));
            p.fotogramma();
            assertTrue(ScannerArchivioClient.conosce("minecraft:sheep"));

            // Clearing only on the server must still empty the client's copy within one frame.
            ScannerArchivio.dimentica(rinato);
            p.fotogramma();
            assertFalse(ScannerArchivioClient.conosce("minecraft:sheep"));
        }
    }

    /**
     * Learning and winning requested by the client alone must change nothing on the server while
     * no scanner is held.
     */
    @Test
    void senzaScannerInManoNonSiImparaNeSiVince() {
        try (Partita p = new Partita(mondo)) {
            // The advancement is looked up by id so that its progress can be checked before and
            // after the messages.
            Advancement premio = p.server.m_129889_().m_136041_(new ResourceLocation("bioscanner:chicken_jockey"));
            BioScanner.RETE.sendToServer(new ScannerRete.Imparato("minecraft:cow"));
            BioScanner.RETE.sendToServer(new ScannerRete.Vittoria());
            p.fotogramma();
            // The cow was never read, so only the client's Imparato message could have archived
            // it.
            assertFalse(ScannerArchivio.conosce(p.giocatore, "minecraft:cow"));
            assertFalse(p.giocatore.m_8960_().m_135996_(premio).m_8193_());

            // Only the client's player is given the item, and only in the off hand. The Vittoria
            // that follows passing shows the server counts an off-hand scanner as held.
            p.mc.f_91074_.m_21008_(InteractionHand.OFF_HAND, new ItemStack(net.fendarix.bioscanner.BsItems.SCANNER.get()));
            BioScanner.RETE.sendToServer(new ScannerRete.Vittoria());
            p.fotogramma();
            assertTrue(p.giocatore.m_8960_().m_135996_(premio).m_8193_());
        }
    }
}
