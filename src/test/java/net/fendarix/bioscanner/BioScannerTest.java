/*
 * Checks that a job scheduled through BioScanner.fraQualcheTick runs exactly once, on the tick it
 * was scheduled for, inside a real Partita.
 */
package net.fendarix.bioscanner;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 15: un lavoro chiesto dal server gira alla fine dell'n-esimo tick, una volta sola.
class BioScannerTest {
    @Test
    void unLavoroRitardatoGiraUnaVoltaAlSuoTick(@TempDir Path mondo) {
        try (Partita p = new Partita(mondo)) {
            AtomicInteger fatto = new AtomicInteger();
            // Scheduled on the server thread with a delay of 2: after one tick the counter is
            // still 0, after the second it is 1, and a third tick leaves it at 1.
            p.server.executeBlocking(() -> BioScanner.fraQualcheTick(2, fatto::incrementAndGet));
            p.server.tickServer();
            assertEquals(0, fatto.get());
            p.server.tickServer();
            assertEquals(1, fatto.get());
            p.server.tickServer();
            assertEquals(1, fatto.get());
        }
    }
}
