/*
 * Checks the lines the block reader produces for a crop, a sapling, a beehive, a flower, wool,
 * stone, a mushroom, nether wart and nylium. The blocks the test needs are registered under their
 * vanilla ids in static fields and added to tags when the class loads. The helper sets a state at
 * the origin of the client level, reads it back and joins the lines with |, so an empty string
 * means no lines.
 */
package net.fendarix.bioscanner.lettura;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.fendarix.bioscanner.Partita;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.NyliumBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 7: cosa dice lo scanner del blocco che guarda.
class ScannerColtureProcedureTest {
    static final Block ALBERELLO = blocco("oak_sapling", new SaplingBlock());
    static final Block ALVEARE = blocco("beehive", new BeehiveBlock());
    static final Block PAPAVERO = blocco("poppy", new BushBlock());
    static final Block LANA = blocco("white_wool", new Block());
    static final Block PIETRA = blocco("stone", new Block());
    static final Block FUNGO = blocco("brown_mushroom", new MushroomBlock());
    static final Block VERRUCA = blocco("nether_wart", new NetherWartBlock());
    static final Block NYLIUM = blocco("crimson_nylium", new NyliumBlock());

    static {
        // Runs once when the class loads, so the tags already hold these blocks when the first
        // test reads them.
        BlockTags.f_13104_.add(ALBERELLO);
        BlockTags.f_13041_.add(PAPAVERO);
        BlockTags.f_13089_.add(LANA);
    }

    static Block blocco(String nome, Block b) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(nome), b);
        return b;
    }

    @TempDir
    Path mondo;

    private static String leggi(Level l, BlockState s) {
        l.m_46597_(BlockPos.m_274561_(0, 0, 0), s);
        return String.join("|", ScannerColtureProcedure.leggi(l, BlockPos.m_274561_(0, 0, 0)).stream().map(Component::getString).toList());
    }

    @Test
    void ogniBloccoDiceLaSuaStoria() {
        try (Partita p = new Partita(mondo)) {
            Level l = p.mc.f_91073_;
            // Wheat at stage 3 of 7 leaves 7 - 3 = 4 stages, and at full light 15 it reports the
            // random growth timing.
            assertEquals("block.minecraft.wheat|Stage: 3 of 7|Light: 15 - enough|Growth try: about every 1m 8s (random tick)"
                    + "|Stages left: 4|Random: it can take much more or much less.", leggi(l, Blocks.WHEAT.m_49966_().m_61124_(CropBlock.AGE, 3)));
            assertEquals("block.minecraft.wheat|Stage: 7 of 7|Growth: done", leggi(l, Blocks.WHEAT.m_49966_().m_61124_(CropBlock.AGE, 7)));
            // Light drops to 5 for the rest of the test, which is below the 9 that the sapling and
            // poppy need but dark enough for the mushroom.
            l.light = 5;
            // The sapling's average of 7m 57s is about seven tries of 1m 8s each, matching its 1
            // in 7 chance.
            assertTrue(leggi(l, ALBERELLO.m_49966_()).contains("|Light: 5 - TOO DARK, needs 9|Growth try: about every 1m 8s (random tick)"
                    + "|Chance: 1 in 7 per try|Tree in: about 7m 57s on average"));
            assertEquals("block.minecraft.beehive|Honey: 5 of 5|Ready: shears or a bottle",
                    leggi(l, ALVEARE.m_49966_().m_61124_(BeehiveBlock.f_49564_, 5)));
            assertEquals("block.minecraft.poppy|Bone meal: nothing: this one does not grow|Bees feed on it: it makes a hive fill faster."
                    + "|Light: 5 - TOO DARK, needs 9", leggi(l, PAPAVERO.m_49966_()));
            assertTrue(leggi(l, LANA.m_49966_()).startsWith("block.minecraft.white_wool|Organic: wool, from a sheep|"));
            // A block with nothing to say yields no lines at all, hence the empty string.
            assertEquals("", leggi(l, PIETRA.m_49966_()));
            // Al buio: i funghi ci stanno bene, verruca e nylium non guardano la luce.
            assertTrue(leggi(l, FUNGO.m_49966_()).endsWith("|Light: 5 - dark enough"));
            // Nether wart at stage 0 of 3 leaves 3 stages and prints no light line, even at light
            // 5.
            assertEquals("block.minecraft.nether_wart|Stage: 0 of 3|Growth try: about every 1m 8s (random tick)"
                    + "|Stages left: 3|Random: it can take much more or much less.", leggi(l, VERRUCA.m_49966_()));
            assertFalse(leggi(l, NYLIUM.m_49966_()).contains("Light"));
        }
    }
}
