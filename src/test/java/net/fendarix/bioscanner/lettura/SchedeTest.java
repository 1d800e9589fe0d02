/*
 * Writes data-pack sheets into the world folder before the game starts, then checks which sheet
 * the reader uses. The valid sheet with the highest priority replaces the built-in reading, and a
 * broken sheet is skipped. A block sheet applies to blocks, and deleting a file then reloading
 * falls back to the next sheet. Parsing must also work under a Turkish default locale.
 */
package net.fendarix.bioscanner.lettura;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import net.fendarix.bioscanner.Partita;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 8: le schede di un datapack, lette all'avvio e a ogni /reload.
class SchedeTest {
    @TempDir
    Path mondo;

    /**
     * The files must exist before the Partita is created, because the game reads them at startup;
     * later changes need reloadResources.
     */
    private void scheda(String nome, String json) throws Exception {
        Path f = mondo.resolve("datapacks/prova/data/prova/bioscanner/schede/" + nome + ".json");
        Files.createDirectories(f.getParent());
        Files.writeString(f, json);
    }

    private static String testo(List<Component> righe) {
        return righe.stream().map(Component::getString).toList().toString();
    }

    @Test
    void laSchedaPiuAltaSostituisceLaLetturaDiSerie() throws Exception {
        scheda("bassa", "{\"bersaglio\":\"minecraft:sheep\",\"priorita\":60,\"righe\":[\"Bassa\"]}");
        scheda("alta", "{\"bersaglio\":\"minecraft:sheep\",\"priorita\":80,\"righe\":[\"Pecora\","
                + "{\"etichetta\":\"Vita\",\"valore\":\"vita\"},{\"etichetta\":\"Max\",\"valore\":\"vita_massima\"},"
                + "{\"etichetta\":\"Passo\",\"valore\":\"velocita\"},{\"etichetta\":\"Corazza\",\"valore\":\"armatura\"},"
                + "{\"etichetta\":\"Danno\",\"valore\":\"danno\"},{\"etichetta\":\"Salto\",\"valore\":\"salto\"},"
                + "{\"etichetta\":\"Nome\",\"valore\":\"nome\"}]}");
        // Priority 99 would win, but its value boh is not recognised, so the whole sheet is
        // dropped, not just that line.
        scheda("rotta", "{\"bersaglio\":\"minecraft:sheep\",\"priorita\":99,\"righe\":[{\"etichetta\":\"X\",\"valore\":\"boh\"}]}");
        // tipo set to blocco makes bersaglio a block id instead of an entity type.
        scheda("torta", "{\"tipo\":\"blocco\",\"bersaglio\":\"minecraft:cake\",\"righe\":[\"Torta\","
                + "{\"etichetta\":\"Vita\",\"valore\":\"vita\"},{\"etichetta\":\"Nome\",\"valore\":\"nome\"}]}");
        try (Partita p = new Partita(mondo)) {
            Sheep pecora = p.davanti(new Sheep(EntityType.SHEEP, p.server.m_129783_()), 3);
            pecora.m_21153_(8);
            // La scheda rotta si salta; la pecora non ha danno, e la riga sparisce.
            assertEquals("[Pecora, Vita: 8, Max: 20, Passo: 0.70, Corazza: 0, Salto: 0.42, Nome: entity.minecraft.sheep]",
                    testo(Letture.perEntita(pecora)));
            p.blocco(Blocks.f_50145_.m_49966_(), 3);
            // Only the plain Torta line is left: the cake gives neither vita nor nome, so both
            // labelled lines drop.
            assertEquals("[Torta]", testo(Letture.perBlocco(p.mc.f_91073_, new BlockPos(0, 1, 3))));

            Files.delete(mondo.resolve("datapacks/prova/data/prova/bioscanner/schede/alta.json"));
            // With alta gone, the reload leaves bassa at 60 as the winner, while the broken 99
            // sheet is still skipped.
            p.server.reloadResources();
            assertEquals("[Bassa]", testo(Letture.perEntita(pecora)));
        }
    }

    @Test
    void unaSchedaSiLeggeAncheConLaLinguaTurca() throws Exception {
        scheda("vita", "{\"bersaglio\":\"minecraft:sheep\",\"righe\":[{\"etichetta\":\"Vita\",\"valore\":\"vita\"}]}");
        Locale prima = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try (Partita p = new Partita(mondo)) {
            Sheep pecora = p.davanti(new Sheep(EntityType.SHEEP, p.server.m_129783_()), 3);
            assertEquals("[Vita: 20]", testo(Letture.perEntita(pecora)));
        } finally {
            Locale.setDefault(prima);
        }
    }
}
