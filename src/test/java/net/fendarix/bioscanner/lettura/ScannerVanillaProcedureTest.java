/*
 * Checks the built-in creature reader on age, love timer, horse taming and temper, panda genes and
 * wolf anger. The entities are built directly on the server level and never added to it. Each
 * result is joined with | and matched by fragment.
 */
package net.fendarix.bioscanner.lettura;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.fendarix.bioscanner.Partita;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractChestedHorse;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// La lettura di serie delle creature: età, amore, doma, geni, rabbia.
class ScannerVanillaProcedureTest {
    /**
     * Horse, llama, panda and wolf types are registered under bare ids so the entities below can
     * be built.
     */
    static final EntityType<AbstractHorse> CAVALLO = Partita.tipo("horse", new EntityType<>(1.4f, 1.6f, 1.5f));
    static final EntityType<AbstractChestedHorse> LAMA = Partita.tipo("llama", new EntityType<>(0.9f, 1.87f, 1.7f));
    static final EntityType<Panda> PANDA = Partita.tipo("panda", new EntityType<>(1.3f, 1.25f, 1.0f));
    static final EntityType<Wolf> LUPO = Partita.tipo("wolf", new EntityType<>(0.6f, 0.85f, 0.7f));

    private static String leggi(Entity e) {
        return String.join("|", ScannerVanillaProcedure.leggi(e).stream().map(Component::getString).toList());
    }

    @Test
    void ognunoSiLeggePerQuelloCheE(@TempDir Path mondo) {
        try (Partita p = new Partita(mondo)) {
            Level l = p.server.m_129783_();
            Sheep pecora = new Sheep(EntityType.SHEEP, l);
            // -2400 reads as 2m 0s, because 2400 ticks at 20 per second is 120 seconds; in the
            // same way, 600 below reads as 30s.
            pecora.m_146762_(-2400);
            assertTrue(leggi(pecora).contains("|Grows up in: 2m 0s|"));
            pecora.m_146762_(0);
            pecora.m_27601_(600);
            assertTrue(leggi(pecora).contains("|In love for: 30s|"));

            AbstractHorse cavallo = new AbstractHorse(CAVALLO, l) {};
            cavallo.m_30649_(40);
            // Temper 40 against a maximum of 100, while the horse is still untamed and unsaddled.
            assertTrue(leggi(cavallo).contains("|Saddle: not yet|Tamed: no|Temper: 40 / 100|"));
            // Il lama si doma prima: il suo temperamento arriva solo a 30.
            AbstractHorse lama = new AbstractChestedHorse(LAMA, l) { public int m_7555_() { return 30; } };
            lama.m_30649_(20);
            assertTrue(leggi(lama).contains("|Temper: 20 / 30|"));
            // Once m_30637_ is given the player, the same horse reads as tamed, saddleable and
            // owned by the player.
            cavallo.m_30637_(p.giocatore);
            assertTrue(leggi(cavallo).contains("|Saddle: can be saddled|Tamed: yes|Owner: entity.minecraft.player|"));

            Panda panda = new Panda(PANDA, l);
            panda.m_29099_(Panda.Gene.LAZY);
            // After m_29099_(LAZY) the visible gene is Lazy and the hidden one stays Normal, and
            // the carrier line follows.
            assertTrue(leggi(panda).contains("|Gene: Lazy|Hidden gene: Normal|Carrier: the hidden gene can come out in its cubs.|"));

            Wolf lupo = new Wolf(LUPO, l);
            assertTrue(leggi(lupo).endsWith("|Nature: neutral"));
            // After m_7870_(200) the nature line gains the ANGRY NOW suffix.
            lupo.m_7870_(200);
            assertTrue(leggi(lupo).endsWith("|Nature: neutral - ANGRY NOW"));
        }
    }
}
