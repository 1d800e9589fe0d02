/*
 * Registers a reader and branch figures from outside the mod, then checks that the reader with the
 * higher priority supplies the lines and that its branch string is drawn as a row of textures.
 */
package net.fendarix.bioscanner.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.fendarix.bioscanner.Partita;
import net.fendarix.bioscanner.lettura.FigureDelRamo;
import net.fendarix.bioscanner.lettura.Letture;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavori 12 e 13: il lettore di un'altra mod risponde prima, e il suo ramo si disegna sopra l'anello.
class ScannerRamoProcedureTest {
    /**
     * A zombie under its own id, so the readers can tell it apart from vanilla zombies by its
     * type.
     */
    static final EntityType<Zombie> ROBOT = Partita.tipo("prova:robot", new EntityType<>(0.6f, 1.95f, 1.7f));

    /**
     * Answers only for ROBOT; for any other entity it returns no lines and an empty branch.
     */
    record Lettore(int priorita, String riga) implements Letture.Lettore {
        public List<Component> perEntita(Entity e) {
            return e.m_6095_() == ROBOT ? List.of(Component.m_237113_(riga)) : List.of();
        }

        public String ramoPerEntita(Entity e) { return e.m_6095_() == ROBOT ? "a:v>ignoto>b:x" : ""; }
    }

    @Test
    void ilLettorePiuAltoRispondeEDisegnaIlRamo(@TempDir Path mondo) {
        Letture.registra(new Lettore(5, "Secondo"));
        // Registered after the priority-5 reader and still expected to win, since here priority 10
        // is what decides.
        Letture.registra(new Lettore(10, "Robot"));
        ResourceLocation a = new ResourceLocation("prova:a.png"), b = new ResourceLocation("prova:b.png");
        FigureDelRamo.registra("a", a, 20, 10, 2f);
        FigureDelRamo.registra("b", b, 10, 10, 1f);
        try (Partita p = new Partita(mondo)) {
            p.comando("/bioscanner speed 0");
            p.alza();
            p.davanti(new Zombie(ROBOT, p.server.m_129783_()), 3);
            // Il nome, poi le righe del server: a velocità 0 una specie ormai nota si legge in un millisecondo.
            p.fotogramma();
            p.fotogramma();
            GuiGraphics g = p.disegna();
            assertEquals(List.of("Robot"), g.texts);
            ResourceLocation freccia = new ResourceLocation("bioscanner:textures/gui/ramo/arrowshort.png");
            // Expected blits for a:v>ignoto>b:x: figure a, then a check for v, one short arrow,
            // figure b, then a cross for x; the unregistered ignoto step adds nothing.
            assertEquals(List.of(a, new ResourceLocation("bioscanner:textures/gui/ramo/check.png"), freccia, b,
                    new ResourceLocation("bioscanner:textures/gui/ramo/cross.png")), g.blits);
        }
    }
}
