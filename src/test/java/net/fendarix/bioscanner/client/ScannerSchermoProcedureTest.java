/*
 * Runs the scanner screen frame by frame. It covers the idle and raised states, the field of view,
 * which hands are drawn, the reading phase, the sheet the server sends and the two sounds. It also
 * checks how long a read lasts for a given distance, world speed and known species.
 */
package net.fendarix.bioscanner.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.fendarix.bioscanner.Partita;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScannerSchermoProcedureTest {
    @TempDir
    Path mondo;

    /**
     * Counts the recorded sounds whose id string equals nome; used to show that each sound was
     * started exactly once.
     */
    private static long quante(List<SoundInstance> suoni, String nome) {
        return suoni.stream().filter(s -> s.m_7904_().toString().equals(nome)).count();
    }

    // Lavori 5 e 6: lo schermo cerca, legge e mostra le schede che il server manda.
    @Test
    void loSchermoCercaLeggeEMostraLaCreatura() {
        try (Partita p = new Partita(mondo)) {
            assertTrue(p.fotogramma().isEmpty());
            assertEquals(1.0f, p.mc.fovModifier);
            p.alza();
            assertEquals(List.of("scanning..."), p.fotogramma());
            assertEquals(0.65f, p.mc.fovModifier);
            assertEquals(List.of(InteractionHand.OFF_HAND), p.mc.handsDrawn);

            p.davanti(new Sheep(EntityType.SHEEP, p.server.m_129783_()), 3);
            // The reading line starts with two spaces after the word, and the last sound started
            // is still playing.
            assertTrue(p.fotogramma().get(0).startsWith("reading  "));
            List<SoundInstance> suoni = p.mc.m_91106_().played;
            assertTrue(p.mc.m_91106_().m_120403_(suoni.get(suoni.size() - 1)));

            p.comando("/bioscanner speed 0");
            List<String> schede = p.fotogramma();
            // The speed line wraps into two entries, and the list ends with the nature line.
            assertEquals(List.of("entity.minecraft.sheep", "Health: 20 / 20", "Speed: 0.70  (7.00x", "your walk)",
                    "Can breed: now", "Wool colour: White", "Wool: ready", "Nature: peaceful"), schede);
            p.fotogramma();
            // One frame after the sheet appears, the first sound recorded has stopped, while the
            // popup and the hum were each played once.
            assertFalse(p.mc.m_91106_().m_120403_(suoni.get(0)));
            assertEquals(1, quante(suoni, "bioscanner:scanner_popup"));
            assertEquals(1, quante(suoni, "bioscanner:scanner_sound"));
        }
    }

    /**
     * Removes via, places nuova (the chicken at 12 blocks, anything else at 3), runs a frame,
     * waits 650 ms and reports whether the reading line is gone, so a read under about 650 ms
     * counts as done.
     */
    private static boolean letta(Partita p, Entity via, Entity nuova) throws InterruptedException {
        via.m_146870_();
        p.davanti(nuova, nuova instanceof Chicken ? 12 : 3);
        p.fotogramma();
        Thread.sleep(650);
        return !p.fotogramma().get(0).startsWith("reading");
    }

    // La durata: a gradini con la distanza, per la velocità del mondo, un terzo per una specie nota.
    @Test
    void laLetturaDuraSecondoDistanzaVelocitaEArchivio() throws Exception {
        try (Partita p = new Partita(mondo)) {
            var lv = p.server.m_129783_();
            p.comando("/bioscanner speed 0.2");
            p.alza();
            Entity prima = p.davanti(new Sheep(EntityType.SHEEP, lv), 30);
            // Arguments are evaluated left to right, so via is the previous entity and prima
            // becomes the new one. At speed 0.2, 12 blocks takes 900 ms, too slow; 3 blocks takes
            // 500 ms, so it finishes and the sheep becomes known.
            assertFalse(letta(p, prima, prima = new Chicken(EntityType.CHICKEN, lv)), "12 blocchi: 900 ms");
            assertTrue(letta(p, prima, prima = new Sheep(EntityType.SHEEP, lv)), "3 blocchi: 500 ms");
            p.comando("/bioscanner speed 0.4");
            // At 0.4 the 3-block time doubles to 1000 ms; the last sheep is a known species, so it
            // takes a third of that, 333 ms, and finishes in time.
            assertFalse(letta(p, prima, prima = new Zombie(EntityType.ZOMBIE, lv)), "3 blocchi, più lento: 1000 ms");
            assertTrue(letta(p, prima, new Sheep(EntityType.SHEEP, lv)), "specie nota: 333 ms");
        }
    }
}
