/*
 * Builds the lines of text a scanner shows for one block: leggi reads the block's state, drops two
 * block types outright, and then tries four stages in turn until one yields text. The stages are
 * the fixed per-block cases in speciali, a growth reading from an integer "age" or "stage"
 * property, vegetazione for plants without one, and organico with its name-based fallback for
 * materials. Every branch returns as soon as it matches, so the order of the checks decides which
 * text a block gets. The helpers add light checks, random-tick time estimates and "Label: value"
 * lines. An empty list means there is nothing to report, and the only shared state is the
 * constants and the PAROLE_VIVE table.
 */
package net.fendarix.bioscanner.lettura;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AzaleaBlock;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.BigDripleafBlock;
import net.minecraft.world.level.block.BigDripleafStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.CaveVines;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.ChorusFlowerBlock;
import net.minecraft.world.level.block.ChorusPlantBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.FrostedIceBlock;
import net.minecraft.world.level.block.FungusBlock;
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.NyliumBlock;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SculkCatalystBlock;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.SculkVeinBlock;
import net.minecraft.world.level.block.SeaPickleBlock;
import net.minecraft.world.level.block.SeagrassBlock;
import net.minecraft.world.level.block.SmallDripleafBlock;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.SpongeBlock;
import net.minecraft.world.level.block.SporeBlossomBlock;
import net.minecraft.world.level.block.SpreadingSnowyDirtBlock;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TallSeagrassBlock;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.WetSpongeBlock;
import net.minecraft.world.level.block.WitherRoseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Approfondimento dello Scanner sugli esseri vivi: una coltura da vicino,
 * una pianta (vanilla o di un mod), un blocco organico.
 *
 * L'occhio resta lo stesso di sempre: il blocco che guardi. Cambia solo la profondita'.
 */
public class ScannerColtureProcedure {

    /**
     * Threshold used by luce, and it is inclusive: a reading of 9 prints "enough", while 8 prints
     * "TOO DARK, needs 9".
     */
    private static final int LUCE_MINIMA = 9;   // la luce minima per crescere
    /**
     * Also inclusive: 12 prints "dark enough" and 13 prints "TOO BRIGHT". This constant is only
     * read in the mushroom branch of speciali.
     */
    private static final int LUCE_MASSIMA_FUNGHI = 12; // oltre, i funghi non si spargono
    /**
     * Fed to secondi to turn ticks into text: 1365 / 20 = 68 s, which prints as "1m 8s". tentativi
     * also multiplies it to estimate a sapling's wait.
     */
    private static final int TICK_FRA_TENTATIVI = 1365; // intervallo medio fra due random tick sullo stesso blocco

    /**
     * Tutto cio' che lo Scanner deve dire di un essere vivo.
     * Vuota se il blocco non ha nulla di vivo da raccontare.
     */
    public static List<Component> leggi(BlockGetter mondo, BlockPos pos) {
        // The whole reading rests on this one state. The other methods get it passed in and never
        // read it again.
        BlockState stato = mondo.m_8055_(pos);
        // These two types return an empty list before any other check runs. Whatever integer
        // properties they carry are therefore never reported as growth.
        if (stato.m_60734_() instanceof BaseFireBlock || stato.m_60734_() instanceof FrostedIceBlock) return new ArrayList<>();
        // Prima i casi speciali, poi l'eta'.
        List<Component> speciali = speciali(mondo, pos, stato);
        // A non-empty special reading wins outright. A block matched there is never read by its
        // age, even when it has one.
        if (!speciali.isEmpty()) return speciali;
        List<Component> righe = new ArrayList<>();
        // Null means the state has no integer property named "age" or "stage" (see trovaEta).
        IntegerProperty eta = trovaEta(stato);
        // Un blocco senza eta' puo' comunque essere vivo: una pianta, o materia organica.
        if (eta == null) {
            List<Component> pianta = vegetazione(mondo, pos, stato);
            // An empty result from vegetazione means the block is not counted as a plant, so
            // organico gets a turn. If that is empty too, leggi returns an empty list.
            return pianta.isEmpty() ? organico(stato) : pianta;
        }

        // The current value of the age property, e.g. 3 on a property whose allowed values are
        // 0..7.
        int adesso = stato.m_61143_(eta);
        // The maximum is the largest allowed value of the property, e.g. 7 for 0..7. The orElse
        // fallback only applies to an empty value set, and then adesso equals massimo and the
        // block reads as done.
        int massimo = eta.m_6908_().stream().mapToInt(Integer::intValue).max().orElse(adesso);

        // The first line is the block's display name. The age lines follow it.
        righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
        // With the example above this reads "Stage: 3 of 7".
        righe.add(riga("Stage", adesso + " of " + massimo));

        // A fully grown block stops here with "Growth: done", so no light or timing lines are
        // added.
        if (adesso >= massimo) {
            righe.add(riga("Growth", "done"));
            return righe;
        }

        // Verruca del Nether, cacao, canna, cactus, chorus e liane crescono anche al buio.
        Block b = stato.m_60734_();
        // The listed types skip the light line. For every other type, luce adds a line only when
        // mondo is a Level.
        if (!(b instanceof NetherWartBlock || b instanceof CocoaBlock || b instanceof SugarCaneBlock
                || b instanceof CactusBlock || b instanceof ChorusFlowerBlock || b instanceof GrowingPlantHeadBlock)) luce(mondo, pos, righe);
        // The steps still missing, e.g. 7 - 3 = 4, drive the estimate in tentativi.
        tentativi(stato, massimo - adesso, righe);
        return righe;
    }

    /**
     * Blocchi vivi o legati alla vita che non si leggono da un'eta':
     * uova, coralli, alveari, terreni, sculk e simili.
     */
    private static List<Component> speciali(BlockGetter mondo, BlockPos pos, BlockState stato) {
        // Each case adds its lines and returns at once, so the first test that matches decides the
        // text. Moving a test changes which blocks reach the ones after it.
        List<Component> righe = new ArrayList<>();
        Block b = stato.m_60734_();

        // The hatch property is shown out of 2. The neighbour at pos.m_7495_() is compared with a
        // single block constant to fill the "On moss" line.
        if (b instanceof SnifferEggBlock) {
            int schiusa = stato.m_61143_(SnifferEggBlock.f_278491_);
            boolean muschio = mondo.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_152544_);
            righe.add(Component.m_237113_("Sniffer Egg"));
            righe.add(riga("Hatching", schiusa + " of 2"));
            righe.add(riga("On moss", muschio ? "yes - hatches twice as fast" : "no - put it on moss to speed it up"));
            return righe;
        }

        // Two properties are read: the egg count, and the hatch stage shown out of 2.
        if (b instanceof TurtleEggBlock) {
            righe.add(Component.m_237113_("Turtle Eggs"));
            righe.add(riga("Eggs", String.valueOf(stato.m_61143_(TurtleEggBlock.f_57754_))));
            righe.add(riga("Hatching", stato.m_61143_(TurtleEggBlock.f_57753_) + " of 2"));
            righe.add(riga("Needs", "sand under it, and it only hatches at night"));
            righe.add(Component.m_237113_("Walking on them breaks them."));
            return righe;
        }

        // A stage of 0 means the stalk is still growing, and any other value means it has stopped.
        // The growth-try line is only added for 0.
        if (b instanceof BambooStalkBlock) {
            int stadio = stato.m_61143_(BambooStalkBlock.f_260694_);
            righe.add(Component.m_237113_("Bamboo"));
            righe.add(riga("Growth", stadio == 0 ? "still growing" : "done - this stalk stops here"));
            righe.add(riga("Thickness", stato.m_61143_(BambooStalkBlock.f_260603_) == 0 ? "thin" : "thick"));
            if (stadio == 0) {
                // secondi(1365) makes this line read "about 1m 8s, 1 in 3 - up to 16 tall".
                righe.add(riga("Growth try", "about " + secondi(TICK_FRA_TENTATIVI) + ", 1 in 3 - up to 16 tall"));
            }
            return righe;
        }

        // I coralli: non crescono MAI, si limitano a stare vivi o a morire.
        String nomeReg = BuiltInRegistries.f_256975_.m_7981_(b).m_135815_();
        // Every block whose path contains "coral" ends up here, so the later checks never see it.
        if (nomeReg.contains("coral")) {
            // Vivo o morto si legge dal nome di registro.
            boolean coralloVivo = !nomeReg.startsWith("dead_");
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            if (!coralloVivo) {
                righe.add(riga("State", "dead - it does not come back"));
                return righe;
            }
            // Senza acqua muore: conta anche l'acqua nei blocchi accanto.
            boolean acqua = !mondo.m_6425_(pos).m_76178_();
            for (Direction d : Direction.values()) {
                acqua |= !mondo.m_6425_(pos.m_121945_(d)).m_76178_();
            }
            righe.add(riga("State", acqua ? "alive" : "DYING - no water touching it"));
            righe.add(Component.m_237113_("Coral does not grow. It only stays alive or dies."));
            return righe;
        }

        // The honey level is shown out of 5. A value of 5 or more prints the ready text.
        if (b instanceof BeehiveBlock) {
            int miele = stato.m_61143_(BeehiveBlock.f_49564_);
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(riga("Honey", miele + " of 5"));
            righe.add(miele >= 5 ? riga("Ready", "shears or a bottle") : riga("Ready", "not yet - bees must work"));
            return righe;
        }

        // Il farmland non e' una pianta: e' la terra che le piante bevono.
        if (b instanceof FarmBlock) {
            // Moisture is shown out of 7. Only 7 or more prints the wet text, and every lower
            // value prints the dry one.
            int umido = stato.m_61143_(FarmBlock.f_53243_);
            righe.add(Component.m_237113_("Farmland"));
            righe.add(riga("Moisture", umido + " of 7"));
            righe.add(umido >= 7
                    ? Component.m_237113_("Wet: crops on it grow at full speed.")
                    : Component.m_237113_("Dry: water within four blocks makes crops faster."));
            return righe;
        }

        // I frutti: un blocco, non una pianta. E' il gambo che, accanto, lo produce.
        if (b instanceof StemGrownBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("This is the fruit. It does not grow: a stem next to it made it."));
            righe.add(Component.m_237113_("Leave it there and the stem makes another one."));
            return righe;
        }

        // La zucca intagliata: ha direzione, non eta'.
        if (b instanceof CarvedPumpkinBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Put it on snow or iron the right way and it comes alive."));
            return righe;
        }

        // Fixed text only. No property of the state is read.
        if (b instanceof PointedDripstoneBlock) {
            righe.add(Component.m_237113_("Pointed Dripstone"));
            righe.add(Component.m_237113_("Grows only under dripstone with water above it, very slowly."));
            righe.add(Component.m_237113_("Pointing down it drips: it can fill a cauldron."));
            return righe;
        }
        if (b instanceof CaveVinesBlock || b instanceof CaveVinesPlantBlock) {
            // The has-property check comes first, so m_61143_ is only called on states that carry
            // the berries property. Other states read as having no berries.
            boolean bacche = stato.m_61138_(CaveVines.f_152949_) && stato.m_61143_(CaveVines.f_152949_);
            righe.add(Component.m_237113_("Cave Vines"));
            righe.add(riga("Berries", bacche ? "ready - right click to pick" : "none yet"));
            righe.add(Component.m_237113_("Berries come back on their own. Bone meal makes them appear."));
            return righe;
        }
        // This generic stem text sits after the cave-vines case, so any block matched there never
        // reaches it.
        if (b instanceof GrowingPlantBodyBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("This is the stem. The tip is the part that grows."));
            return righe;
        }

        // Funghi. La luce qui conta nell'altro senso: i funghi amano il buio.
        if (b instanceof MushroomBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Spreads in the dark: light 12 or less, and not too many around."));
            righe.add(Component.m_237113_("Bone meal on the right ground grows a huge one."));
            // The light line is added only when mondo is a Level. Otherwise the two fixed lines
            // are all that is shown.
            if (mondo instanceof Level livello) {
                int luce = livello.m_46803_(pos.m_7494_());
                righe.add(luce <= LUCE_MASSIMA_FUNGHI
                        ? riga("Light", luce + " - dark enough")
                        : riga("Light", luce + " - TOO BRIGHT, needs " + LUCE_MASSIMA_FUNGHI + " or less"));
            }
            return righe;
        }
        if (b instanceof FungusBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Bone meal on its own nylium grows a huge fungus."));
            return righe;
        }

        // All three dripleaf types share one branch. Only the small one gets the bone-meal text
        // about turning into a big one.
        if (b instanceof BigDripleafBlock || b instanceof BigDripleafStemBlock || b instanceof SmallDripleafBlock) {
            boolean piccola = b instanceof SmallDripleafBlock;
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_(piccola
                    ? "Bone meal turns it into a big one."
                    : "Bone meal makes the stem taller. Standing on the leaf tips it over."));
            return righe;
        }

        if (b instanceof AzaleaBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Bone meal on moss or dirt grows an azalea tree, with roots below."));
            return righe;
        }

        if (b instanceof SporeBlossomBlock) {
            righe.add(Component.m_237113_("Spore Blossom"));
            righe.add(Component.m_237113_("Alive but still: it only drops spores. It does not spread."));
            return righe;
        }

        // L'acquatico non cresce nel senso di prima: cresce nello spazio.
        if (b instanceof WaterlilyBlock) {
            righe.add(Component.m_237113_("Lily Pad"));
            righe.add(Component.m_237113_("It does not grow or spread. A boat breaks it."));
            return righe;
        }
        if (b instanceof SeagrassBlock || b instanceof TallSeagrassBlock) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Bone meal on the sea floor makes more of it."));
            return righe;
        }
        // Blocchi che nascono quando si usa la farina d'ossa su qualcos'altro.
        if (stato.m_60713_(Blocks.f_152543_) || stato.m_60713_(Blocks.f_152548_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("It stays as it is: it grew when something else was bone mealed."));
            return righe;
        }

        if (b instanceof WitherRoseBlock) {
            righe.add(Component.m_237113_("Wither Rose"));
            righe.add(Component.m_237113_("It poisons whatever touches it. It grows where the Wither killed."));
            return righe;
        }

        // La ragnatela: fatta dai ragni, non cresce.
        if (b instanceof WebBlock) {
            righe.add(Component.m_237113_("Cobweb"));
            righe.add(Component.m_237113_("Made by spiders, but dead: it does not grow and does not spread."));
            return righe;
        }

        // La rana che ha mangiato un cubo di magma lascia questa.
        if (stato.m_60713_(Blocks.f_220859_) || stato.m_60713_(Blocks.f_220860_)
                || stato.m_60713_(Blocks.f_220861_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("A frog ate a magma cube and left this. The colour is the frog's kind."));
            return righe;
        }

        if (b instanceof ChorusPlantBlock) {
            righe.add(Component.m_237113_("Chorus Plant"));
            righe.add(Component.m_237113_("This is the stem. The flower on top is what grows."));
            return righe;
        }

        // Tronchi: non crescono, ma erano un albero vivo.
        if (stato.m_204336_(BlockTags.f_13106_)) {
            String nomeTronco = stato.m_60734_().m_49954_().getString();
            righe.add(Component.m_237113_(nomeTronco));
            righe.add(riga("Organic", "wood - this was a living tree"));
            // Se e' ancora in piedi, le foglie attorno se ne cibano.
            righe.add(Component.m_237113_(albero(mondo, pos)
                    ? "Still standing: the leaves around it are fed by this trunk."
                    : "Cut: it does not grow and does not grow back."));
            // Scortecciato: la corteccia e' andata e non tornera'.
            if (nomeTronco.startsWith("Stripped")) {
                righe.add(Component.m_237113_("Stripped: the bark is gone and will not come back."));
            }
            return righe;
        }

        // Foglie: non crescono, ma MUOIONO se il tronco e' troppo lontano.
        if (stato.m_61138_(LeavesBlock.f_54419_)) {
            boolean tenute = stato.m_61143_(LeavesBlock.f_54419_);
            int distanza = stato.m_61143_(LeavesBlock.f_54418_);
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            // A distance of 3 prints "3 blocks", and 7 or more prints "too far".
            righe.add(riga("Log distance", distanza >= 7 ? "too far" : distanza + " blocks"));
            // A persistent state always prints "never", whatever its distance. Only non-persistent
            // leaves at 7 or more print the dying text.
            righe.add(tenute
                    ? riga("Decay", "never - placed by hand")
                    : riga("Decay", distanza >= 7 ? "YES, these are dying" : "no, a log is close enough"));
            return righe;
        }

        if (b instanceof SculkShriekerBlock) {
            // The boolean property alone picks between the two "Warden" texts.
            boolean chiama = stato.m_61143_(SculkShriekerBlock.f_222154_);
            righe.add(Component.m_237113_("Sculk Shrieker"));
            righe.add(riga("Warden", chiama ? "CAN CALL ONE - four shrieks and it arrives" : "no - this one only shrieks"));
            righe.add(Component.m_237113_("It hears vibrations. Crouching makes none."));
            return righe;
        }
        if (b instanceof SculkSensorBlock) {
            righe.add(Component.m_237113_("Sculk Sensor"));
            // The property's value is turned into a string and passed through bello, so
            // underscores become spaces and the first letter is capitalised.
            righe.add(riga("Now", bello(String.valueOf(stato.m_61143_(SculkSensorBlock.f_154386_)))));
            righe.add(Component.m_237113_("Wool muffles it. Crouching makes no sound at all."));
            return righe;
        }
        if (b instanceof SculkCatalystBlock) {
            righe.add(Component.m_237113_("Sculk Catalyst"));
            righe.add(Component.m_237113_("Anything that dies within eight blocks turns the ground to sculk."));
            return righe;
        }
        // Lo sculk compare da un catalyst, non da un seme.
        if (b instanceof SculkVeinBlock || stato.m_60713_(Blocks.f_220855_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Grown by a catalyst. It does not spread on its own."));
            return righe;
        }

        // La gabbia non e' una pianta.
        if (b instanceof SpawnerBlock) {
            righe.add(Component.m_237113_("Monster Spawner"));
            righe.add(Component.m_237113_("Works only with a player within sixteen blocks."));
            righe.add(Component.m_237113_("Light does not stop it: it has its own rules."));
            return righe;
        }

        if (stato.m_60713_(Blocks.f_220862_)) {
            righe.add(Component.m_237113_("Frogspawn"));
            righe.add(Component.m_237113_("Hatches into tadpoles. It needs water under it."));
            righe.add(Component.m_237113_("What kind of frog they become depends on the biome the tadpole grows in."));
            return righe;
        }

        // Il cetriolo di mare: si accende invece di crescere.
        if (b instanceof SeaPickleBlock) {
            // The count is shown out of 4.
            int quanti = stato.m_61143_(SeaPickleBlock.f_56074_);
            righe.add(Component.m_237113_("Sea Pickle"));
            righe.add(riga("How many", quanti + " of 4"));
            // The block's own fluid state decides between the two light texts. Neighbours are not
            // checked.
            righe.add(Component.m_237113_(stato.m_60819_().m_76178_()
                    ? "Out of water: it gives no light."
                    : "In water: more pickles, more light."));
            return righe;
        }

        if (stato.m_60713_(Blocks.f_50260_)) {
            righe.add(Component.m_237113_("Dragon Egg"));
            righe.add(Component.m_237113_("It never hatches. Hit it and it teleports."));
            return righe;
        }

        // Terreni che si propagano da soli sui blocchi accanto.
        if (b instanceof SpreadingSnowyDirtBlock || b instanceof NyliumBlock) {
            boolean nether = b instanceof NyliumBlock;
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_(nether
                    ? "Spreads onto netherrack next to it."
                    : "Spreads onto dirt next to it. Needs light, and dies in the dark or under a block."));
            if (!nether) luce(mondo, pos, righe);
            return righe;
        }
        if (stato.m_60713_(Blocks.f_152544_)) {
            righe.add(Component.m_237113_("Moss Block"));
            righe.add(Component.m_237113_("Bone meal turns the ground around it to moss, plants included."));
            righe.add(Component.m_237113_("A sniffer egg on top of it hatches twice as fast."));
            return righe;
        }
        if (stato.m_60713_(Blocks.f_152549_)) {
            righe.add(Component.m_237113_("Rooted Dirt"));
            righe.add(Component.m_237113_("Bone meal underneath makes hanging roots grow down."));
            return righe;
        }
        // Pezzi di un fungo gigante: compaiono solo quando ne cresce uno.
        if (stato.m_60713_(Blocks.f_50701_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Part of a huge fungus. It does not grow and does not spread."));
            righe.add(Component.m_237113_("It only appears when one grows: it cannot be planted."));
            return righe;
        }
        // Gets the same two lines as the single-constant case just above, for the class and two
        // more constants.
        if (b instanceof HugeMushroomBlock
                || stato.m_60713_(Blocks.f_50451_) || stato.m_60713_(Blocks.f_50692_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Part of a huge fungus. It does not grow and does not spread."));
            righe.add(Component.m_237113_("It only appears when one grows: it cannot be planted."));
            return righe;
        }

        // Liane e simili: si arrampicano da sole sui blocchi attorno.
        if (b instanceof VineBlock || stato.m_60713_(Blocks.f_152475_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("It creeps over the blocks around it, slowly and on its own."));
            return righe;
        }
        // Spugna asciutta o bagnata.
        if (b instanceof SpongeBlock || b instanceof WetSpongeBlock) {
            // The class alone decides between the wet and dry text.
            boolean bagnata = b instanceof WetSpongeBlock;
            righe.add(Component.m_237113_(bagnata ? "Wet Sponge" : "Sponge"));
            righe.add(Component.m_237113_(bagnata
                    ? "Full. Dry it in a furnace, or in the Nether on its own."
                    : "Drinks the water around it as soon as it touches some."));
            return righe;
        }
        // Le radici delle mangrovie: nascono con l'albero.
        if (stato.m_60713_(Blocks.f_220833_)
                || stato.m_60713_(Blocks.f_220834_)) {
            righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));
            righe.add(Component.m_237113_("Roots of a mangrove. They came up when the tree grew."));
            righe.add(Component.m_237113_("They do not spread on their own. Water flows through them."));
            return righe;
        }

        // No case matched, so the list is empty and leggi moves on to the age property.
        return righe;
    }

    /**
     * Tutto cio' che cresce MA NON ha eta': piante, fiori, alberelli.
     *
     * E' il fratello di leggi(): li' l'eta', qui l'identita'.
     * Vale per le piante vanilla e per quelle di qualunque mod.
     */
    private static List<Component> vegetazione(BlockGetter mondo, BlockPos pos, BlockState stato) {
        // A block is kept only if it passes at least one of the class or tag tests below. Anything
        // else returns empty and falls through to organico.
        List<Component> righe = new ArrayList<>();
        Block b = stato.m_60734_();

        boolean pianta = b instanceof BushBlock
                || stato.m_204336_(BlockTags.f_13041_)    // flowers
                || stato.m_204336_(BlockTags.f_13104_)      // saplings
                || stato.m_204336_(BlockTags.f_13035_)      // leaves
                || b instanceof BonemealableBlock;

        if (!pianta) return righe;

        // From here on the list is never empty, so leggi will not call organico for this block.
        righe.add(Component.m_237113_(stato.m_60734_().m_49954_().getString()));

        // One block constant gets the "Dead" text and skips the bone-meal and light lines.
        if (stato.m_60713_(Blocks.f_50036_)) {
            righe.add(Component.m_237113_("Dead. It does not grow and it does not come back."));
            return righe;
        }

        // Il verdetto del gioco, quello vero: non una riga scritta da me.
        if (b instanceof BonemealableBlock ossa) {
            // Stays false unless the block's own check runs and returns true.
            boolean ora = false;
            try {
                // The block itself is asked whether bone meal works here. This needs a
                // LevelReader, and the last argument is true only when mondo is a Level and
                // m_5776_ returns true. Any other BlockGetter leaves the answer as "no effect
                // here".
                ora = mondo instanceof LevelReader lettore
                        && ossa.m_7370_(lettore, pos, stato, mondo instanceof Level l && l.m_5776_());
            } catch (Exception ignorato) {
                // una pianta di mod che crasha sul controllo non deve spegnere lo scanner intero
            }
            // Any exception thrown by the block's check lands in the catch above and leaves ora
            // false. Such a block is reported as "no effect here" rather than stopping the whole
            // reading.
            righe.add(riga("Bone meal", ora ? "it works right now" : "no effect here"));
        } else {
            righe.add(riga("Bone meal", "nothing: this one does not grow"));
        }

        // The flower and sapling tags are tested separately. A block with both tags gets both
        // lines.
        if (stato.m_204336_(BlockTags.f_13041_)) {
            righe.add(Component.m_237113_("Bees feed on it: it makes a hive fill faster."));
        }
        if (stato.m_204336_(BlockTags.f_13104_)) {
            righe.add(Component.m_237113_("It needs room above it to become a tree."));
        }

        // Every plant that gets this far gets a light line, provided mondo is a Level.
        luce(mondo, pos, righe);
        return righe;
    }

    /*
     * Tutto cio' che era vivo (o di una bestia) e ora e' solo MATERIA.
     *
     * Qui non c'e' crescita da raccontare: c'e' COSA E', e a cosa serve.
     */
    private static List<Component> organico(BlockState stato) {
        // The tags and block constants are tested in order and the first match returns. If none
        // matches, the name-based lookup in nomeSospetto decides.
        List<Component> righe = new ArrayList<>();
        String nome = stato.m_60734_().m_49954_().getString();

        // Either of the two tags is enough to get the wool text.
        if (stato.m_204336_(BlockTags.f_13089_) || stato.m_204336_(BlockTags.f_215838_)) {
            righe.add(Component.m_237113_(nome));
            righe.add(riga("Organic", "wool, from a sheep"));
            righe.add(Component.m_237113_("It muffles sound: it is the one thing the Ravenous hears less."));
            return righe;
        }

        if (stato.m_60713_(Blocks.f_50453_)) { // bone_block
            righe.add(Component.m_237113_(nome));
            righe.add(riga("Organic", "bones"));
            righe.add(Component.m_237113_("Ground up it becomes bone meal, and things grow again."));
            return righe;
        }

        if (stato.m_60713_(Blocks.f_50719_) || stato.m_60713_(Blocks.f_50720_)) {
            righe.add(Component.m_237113_(nome));
            righe.add(riga("Organic", "made by bees"));
            return righe;
        }
        if (stato.m_60713_(Blocks.f_50374_)) { // slime_block
            righe.add(Component.m_237113_(nome));
            righe.add(riga("Organic", "slime"));
            return righe;
        }
        if (stato.m_60713_(Blocks.f_50145_)) { // cake
            righe.add(Component.m_237113_(nome));
            righe.add(riga("Organic", "eggs, wheat, sugar and milk"));
            return righe;
        }

        // This tag test comes after the specific constants, so the constants above keep their own
        // text.
        if (stato.m_204336_(BlockTags.f_144281_)) {
            righe.add(Component.m_237113_(nome));
            righe.add(riga("Organic", "plant matter"));
            righe.add(Component.m_237113_("It does not grow and does not spread: it is a material now."));
            return righe;
        }

        // Ultima spiaggia: il nome di registro del blocco. Senza match, il blocco resta muto.
        return nomeSospetto(stato, nome);
    }

    /**
     * Materia che il TAG non coglie: si legge il percorso del blocco nel suo namespace.
     */
    private static List<Component> nomeSospetto(BlockState stato, String nome) {
        List<Component> righe = new ArrayList<>();
        // The same registry path as in the coral test: no namespace, just a plain substring
        // search.
        String id = BuiltInRegistries.f_256975_.m_7981_(stato.m_60734_()).m_135815_();
        // Table order is priority, and the first entry whose key appears anywhere in the path
        // wins. For example, "berry_bush" contains "bush" before "berry" in table order, so it
        // reads "a bush".
        for (String[] parola : PAROLE_VIVE) {
            if (id.contains(parola[0])) {
                righe.add(Component.m_237113_(nome));
                righe.add(riga("Organic", parola[1]));
                // This line is added to every match, whatever the block's namespace.
                righe.add(Component.m_237113_("Read from the name: this block is not from the base game."));
                return righe;
            }
        }
        return righe;
    }

    /**
     * Each row pairs a substring to look for with the words to print. Rows are tried top to
     * bottom, so rows near the top take precedence when a path contains more than one key.
     */
    private static final String[][] PAROLE_VIVE = {
        {"sapling", "a young tree"}, {"leaves", "leaves"}, {"leaf", "leaves"},
        {"mushroom", "fungus"}, {"fungus", "fungus"}, {"shroom", "fungus"},
        {"flower", "a flower"}, {"blossom", "a flower"}, {"petal", "flower petals"},
        {"sprout", "a sprout"}, {"seed", "seeds"}, {"grass", "grass"}, {"bush", "a bush"},
        {"vine", "a climbing plant"}, {"root", "roots"}, {"moss", "moss"},
        {"lichen", "lichen"}, {"algae", "algae"}, {"kelp", "kelp"}, {"coral", "coral"},
        {"cactus", "a cactus"}, {"bamboo", "bamboo"}, {"berry", "berries"}, {"fruit", "fruit"},
        {"crop", "a crop"}, {"egg", "an egg"}, {"nest", "a nest"}, {"hive", "a hive"},
        {"cocoon", "a cocoon"}, {"larva", "larvae"},
        {"spore", "spores"}, {"bone", "bones"}, {"flesh", "flesh"}, {"meat", "meat"},
        {"blood", "blood"}, {"honey", "honey"}, {"web", "web"},
    };

    /**
     * Un tronco e' ancora un albero se attorno c'e' una foglia viva
     * (non piazzata a mano, e con distanza dal legno sotto 7).
     * Si cerca due blocchi di lato e fino a cinque sopra.
     */
    private static boolean albero(BlockGetter mondo, BlockPos pos) {
        // The search runs from offset (-2, 0, -2) to (2, 5, 2) around the log. It includes the
        // log's own level and stops at the first qualifying leaf.
        for (BlockPos p : BlockPos.m_121940_(pos.m_7918_(-2, 0, -2), pos.m_7918_(2, 5, 2))) {
            BlockState f = mondo.m_8055_(p);
            // A leaf qualifies only if it has the persistent property, is not persistent, and has
            // a distance below 7. Hand-placed leaves or leaves at distance 7 never count.
            if (f.m_61138_(LeavesBlock.f_54419_)
                    && !f.m_61143_(LeavesBlock.f_54419_)
                    && f.m_61143_(LeavesBlock.f_54418_) < 7) return true;
        }
        // No qualifying leaf in the box means the log is reported as cut.
        return false;
    }

    private static void tentativi(BlockState stato, int passiMancanti, List<Component> righe) {
        // This line is the same for every crop: secondi(1365) gives "about every 1m 8s".
        righe.add(riga("Growth try", "about every " + secondi(TICK_FRA_TENTATIVI) + " (random tick)"));
        if (stato.m_60734_() instanceof SaplingBlock) {
            // Un alberello cresce con probabilita' 1 su 7 a ogni tentativo.
            righe.add(riga("Chance", "1 in 7 per try"));
            // The expected wait is one try interval times 7 per missing stage. With 3 stages left
            // that is 1365 * 7 * 3 = 28665 ticks, which is 1433 s and prints as "about 23m 53s".
            righe.add(riga("Tree in", "about " + secondi(TICK_FRA_TENTATIVI * 7 * passiMancanti) + " on average"));
            return;
        }
        // Other blocks only get the count of stages left, with no time estimate.
        righe.add(riga("Stages left", String.valueOf(passiMancanti)));
        righe.add(Component.m_237113_("Random: it can take much more or much less."));
    }

    // L'eta': la proprieta' intera "age", altrimenti "stage".
    private static IntegerProperty trovaEta(BlockState stato) {
        // Two separate passes make "age" win over "stage" whatever order the properties come in.
        // Only integer properties are taken.
        for (Property<?> proprieta : stato.m_61147_()) {
            if (proprieta instanceof IntegerProperty intera
                    && proprieta.m_61708_().equals("age")) return intera;
        }
        for (Property<?> proprieta : stato.m_61147_()) {
            if (proprieta instanceof IntegerProperty intera
                    && proprieta.m_61708_().equals("stage")) return intera;
        }
        // Null sends leggi down the vegetazione and organico path.
        return null;
    }

    private static void luce(BlockGetter mondo, BlockPos pos, List<Component> righe) {
        // Only a Level gives a light reading. For any other BlockGetter, no line is added.
        if (!(mondo instanceof Level livello)) return;

        // The reading is taken at the offset position pos.m_7494_(), not at pos itself.
        int luce = livello.m_46803_(pos.m_7494_());

        righe.add(luce >= LUCE_MINIMA
                ? riga("Light", luce + " - enough")
                : riga("Light", luce + " - TOO DARK, needs " + LUCE_MINIMA));
    }

    /** Un tick e' 1/20 di secondo. */
    private static String secondi(int tick) {
        // Negative ticks are clamped to 0, and the division truncates: 19 ticks give "0s", 1200
        // give "1m 0s", and 1365 give "1m 8s".
        int s = Math.max(0, tick) / 20;
        return s < 60 ? s + "s" : (s / 60) + "m " + (s % 60) + "s";
    }

    /** Rende leggibile un nome con underscore: "some_name" diventa "Some name". */
    private static String bello(String grezzo) {
        // Everything is lowercased first, then only the first character is capitalised. If nothing
        // is left after trimming, as with "__", the raw input is returned unchanged.
        String t = grezzo.replace('_', ' ').toLowerCase(Locale.ROOT).trim();
        return t.isEmpty() ? grezzo : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    private static Component riga(String etichetta, String valore) {
        // Every labelled line goes through here, e.g. riga("Stage", "3 of 7") gives "Stage: 3 of
        // 7".
        return Component.m_237113_(etichetta + ": " + valore);
    }
}
