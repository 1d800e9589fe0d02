/*
 * Plays the breakout that reading a chicken jockey starts. At speed 0 the read is instant, and the
 * game opens with score 0 and three balls. Turning the player's head moves the paddle instead of
 * the camera, and keeping the head turned lets all three balls fall.
 */
package net.fendarix.bioscanner.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.fendarix.bioscanner.Partita;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 11, il client: il breakout parte leggendo il chicken jockey e finisce perdendo tre palle.
class GiocoChickenJockeyTest {
    @Test
    void ilJockeyAccendeIlBreakoutCheSiPerde(@TempDir Path mondo) throws Exception {
        try (Partita p = new Partita(mondo)) {
            p.comando("/bioscanner speed 0");
            p.alza();
            Chicken gallina = p.davanti(new Chicken(EntityType.CHICKEN, p.server.m_129783_()), 3);
            Zombie piccolo = new Zombie(EntityType.ZOMBIE, p.server.m_129783_());
            piccolo.m_6863_(true);
            piccolo.m_20329_(gallina);
            p.davanti(piccolo, 3);
            // The first frame finishes the read; only the second shows the game.
            p.fotogramma();
            List<String> t = p.fotogramma();
            assertTrue(t.containsAll(List.of("SCORE 0", "x3")), t.toString());

            // La testa gira, la camera resta: si muove il piatto, tutto a sinistra.
            int ciano = 0xFF6FD6F5;
            assertNotEquals(ciano, p.disegna().getPixel(125, 214));
            // Yaw -90 becomes paddle movement: the next frame leaves both the camera yaw and the
            // player's yaw at 0, and the pixel at 125, 214 turns cyan.
            p.mc.f_91074_.m_146922_(-90f);
            GuiGraphics g = p.disegna();
            assertEquals(0f, p.mc.cameraYaw);
            assertEquals(0f, p.mc.f_91074_.m_146908_());
            assertEquals(ciano, g.getPixel(125, 214));

            // Capped at 2000 frames of about 15 ms each. The yaw is set again on every frame
            // because each frame resets it to 0, which keeps the paddle pinned to the left.
            for (int i = 0; i < 2000 && !t.contains("GAME OVER"); i++) {
                Thread.sleep(15);
                p.mc.f_91074_.m_146922_(-90f);
                t = p.fotogramma();
            }
            assertTrue(t.containsAll(List.of("GAME OVER", "x0")), t.toString());
        }
    }
}
