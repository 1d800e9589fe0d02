/*
 * Registers the built-in readers with Letture, which re-sorts its list by priority, highest first,
 * on every add. Creatures and crops sit at -100, so any reader left at the default priority 0 is
 * asked before them; each overrides one lookup and keeps the empty defaults for the rest.
 */
package net.fendarix.bioscanner.lettura;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;

/**
 * The built-in readers: vanilla creatures and crops at low priority, and the cards.
 */
public class LettoriDiSerie {
    public static void registraTutti() {
        Letture.registra(new Creature());
        Letture.registra(new Piante());
        Letture.registra(new Schede.Lettore());
    }

    private static class Creature implements Letture.Lettore {
        public List<Component> perEntita(Entity e) {
            return ScannerVanillaProcedure.leggi(e);
        }

        public int priorita() {
            // At -100 this reader comes after any reader at the default 0.
            return -100;
        }
    }

    private static class Piante implements Letture.Lettore {
        public List<Component> perBlocco(BlockGetter mondo,
                BlockPos pos) {
            return ScannerColtureProcedure.leggi(mondo, pos);
        }

        public int priorita() {
            return -100;
        }
    }
}
