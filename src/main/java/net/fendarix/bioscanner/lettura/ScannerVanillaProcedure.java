/*
 * Builds the lines the scanner shows for an entity from state the game already tracks, as the
 * reader behind the low-priority creature entry in LettoriDiSerie. The name always comes first;
 * only living entities get more, appended by the helpers in a fixed order, each adding just the
 * lines that apply. Every line passes through riga as "Label: value", with numbers shaped by
 * arrotonda, enum names by bello and tick counts by tempo.
 */
package net.fendarix.bioscanner.lettura;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.VariantHolder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.AbstractChestedHorse;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;

/**
 * The fallback read: describes any entity from what the game already tracks.
 */
public class ScannerVanillaProcedure {

    /**
     * The returned list is never empty because the name line is always present, so once
     * Letture.perEntita reaches this reader, no reader sorted after it is asked about an entity.
     */
    public static List<Component> leggi(Entity e) {
        List<Component> righe = new ArrayList<>();
        righe.add(Component.m_237113_(nome(e)));

        // A non-living entity gets only its name; the order of the calls below is the order of the
        // lines on screen.
        if (e instanceof LivingEntity vivo) {
            // Current over maximum health, for example "7.50 / 20".
            righe.add(riga("Health", arrotonda(vivo.m_21223_()) + " / " + arrotonda(vivo.m_21233_())));
            velocita(vivo, righe);
            salto(vivo, righe);
            difesaEAttacco(vivo, righe);
            eta(vivo, righe);
            varianti(vivo, righe);
            particolari(vivo, righe);
            cavalcature(vivo, righe);
            altro(vivo, righe);
        }

        return righe;
    }

    // --- the name ---

    private static String nome(Entity e) {
        // A custom name wins over the entity type's own name.
        if (e.m_8077_())
            return e.m_7770_().getString();
        return e.m_6095_().m_20676_().getString();
    }

    // --- walking, jumping, hitting ---

    /** The player's base walking speed, to measure others against. */
    private static final double PASSO_GIOCATORE = 0.1;

    /**
     * The speed, also as a multiple of the player's own walking pace.
     */
    private static void velocita(LivingEntity vivo, List<Component> righe) {
        // For a speed of 0.2 the line reads "Speed: 0.20  (2x your walk)", since 0.2 / 0.1 is
        // exactly 2 and prints without decimals.
        Double v = attributo(vivo, Attributes.f_22279_);
        // No line at all when the entity lacks the attribute.
        if (v == null)
            return;
        righe.add(riga("Speed",
                arrotonda(v) + "  (" + arrotonda(v / PASSO_GIOCATORE) + "x your walk)"));
    }

    /**
     * Approximate jump height in blocks, from the jump strength by a fitted cubic.
     */
    private static void salto(LivingEntity vivo, List<Component> righe) {
        Double s = attributo(vivo, Attributes.f_22288_);
        if (s == null)
            return;
        // For a strength of 0.5 the terms sum to about 1.62, shown as "1.62 blocks".
        double h = -0.1817584952 * s * s * s + 3.689713992 * s * s + 2.128599134 * s - 0.343930367;
        righe.add(riga("Jumps", arrotonda(h) + " blocks"));
    }

    /** Armor and attack, only when above zero. */
    private static void difesaEAttacco(LivingEntity vivo, List<Component> righe) {
        Double armatura = attributo(vivo, Attributes.f_22284_);
        // Zero values are dropped, so an entity with no armor or no attack shows no line for it.
        if (armatura != null && armatura > 0)
            righe.add(riga("Armor", arrotonda(armatura)));

        Double danno = attributo(vivo, Attributes.f_22281_);
        if (danno != null && danno > 0)
            righe.add(riga("Attack", arrotonda(danno)));
    }

    /**
     * The attribute's value, or null if the entity does not have it.
     */
    private static Double attributo(LivingEntity vivo, Attribute quale) {
        // Null instead of zero lets callers tell a missing attribute from one whose value is 0.
        return vivo.m_21204_().m_22171_(quale) ? vivo.m_21133_(quale) : null;
    }

    // --- the shared life ---

    private static void eta(LivingEntity vivo, List<Component> righe) {
        if (vivo instanceof AgeableMob cresce) {
            // A negative age counts the ticks until a baby grows up; zero or positive is read as
            // the breeding state below.
            int eta = cresce.m_146764_();
            // For -24000 the line is "Grows up in: 20m 0s"; the early return keeps babies from
            // getting a breeding line too.
            if (eta < 0) {
                righe.add(riga("Grows up in", tempo(-eta)));
                return;
            }
            // Ageable mobs that are not animals and are already grown get no line here.
            if (vivo instanceof Animal animale) {
                // Being in love is checked first and takes precedence over the breeding cooldown.
                if (animale.m_27593_())
                    righe.add(riga("In love for", tempo(animale.m_27591_())));
                else if (eta > 0)
                    righe.add(riga("Can breed again in", tempo(eta)));
                else
                    righe.add(riga("Can breed", "now"));
            }
        }
    }

    // --- the ones that can carry you ---

    private static void cavalcature(LivingEntity vivo, List<Component> righe) {
        if (vivo instanceof Saddleable sella)
            righe.add(riga("Saddle",
                    sella.m_6254_() ? "on" : sella.m_6741_() ? "can be saddled" : "not yet"));

        if (vivo instanceof AbstractChestedHorse cassa)
            righe.add(riga("Chest", cassa.m_30502_() ? "carrying one" : "can carry one"));

        if (vivo instanceof AbstractHorse cavallo) {
            righe.add(riga("Tamed", cavallo.m_30614_() ? "yes" : "no"));
            // Temper is shown only while the horse is untamed, as current over maximum.
            if (!cavallo.m_30614_())
                righe.add(riga("Temper", cavallo.m_30624_() + " / " + cavallo.m_7555_()));
        }
    }

    // --- what an entity IS, and which kind ---

    private static void varianti(LivingEntity vivo, List<Component> righe) {
        if (vivo instanceof Panda panda) {
            righe.add(riga("Gene", bello(panda.m_29154_().name())));
            righe.add(riga("Hidden gene", bello(panda.m_29155_().name())));
            // Equal genes mean the cub inherits the same kind; different ones mean the hidden one
            // can surface.
            righe.add(Component.m_237113_(panda.m_29154_() == panda.m_29155_()
                    ? "Pure: its cubs will be this kind."
                    : "Carrier: the hidden gene can come out in its cubs."));
            // Returning here keeps a panda from also getting the generic "Kind" line.
            return;
        }
        // A mob that simply has a "type": what it was spawned as.
        if (vivo instanceof VariantHolder<?> h && h.m_28554_() != null)
            righe.add(riga("Kind", bello(String.valueOf(
                    h.m_28554_() instanceof Enum<?> e ? e.name() : h.m_28554_()))));
    }

    // --- the particular facts ---

    private static void particolari(LivingEntity vivo, List<Component> righe) {
        // Each check is independent, so one entity can match several; sheep also get a second line
        // in altro.
        if (vivo instanceof Sheep pecora)
            righe.add(riga("Wool colour", bello(pecora.m_29874_().name())));

        if (vivo instanceof Wolf lupo && lupo.m_21824_())
            righe.add(riga("Collar", bello(lupo.m_30428_().name())));

        if (vivo instanceof Goat capra)
            righe.add(riga("Screaming", capra.m_149397_() ? "yes - it rams harder" : "no"));

        if (vivo instanceof Creeper creeper && creeper.m_7090_())
            righe.add(riga("Charged", "yes - much bigger blast"));

        if (vivo instanceof Slime melma)
            righe.add(riga("Size", String.valueOf(melma.m_33632_())));

        if (vivo instanceof EnderMan ender && ender.m_32530_() != null)
            righe.add(riga("Carrying", ender.m_32530_().m_60734_().m_49954_().getString()));

        if (vivo instanceof ZombieVillager zv)
            righe.add(riga("Was a", bello(zv.m_7141_().m_35571_().f_35600_())));

        if (vivo instanceof Bee ape)
            righe.add(riga("Nectar", ape.m_27856_() ? "carrying some" : "none"));
    }

    /** {@code SNOWY_TAIGA} reads as what it is: {@code Snowy taiga}. */
    private static String bello(String grezzo) {
        // For "LIGHT_BLUE" this gives "light blue" and then "Light blue"; if nothing is left after
        // trimming, the raw text comes back unchanged.
        String s = grezzo.replace('_', ' ').toLowerCase(Locale.ROOT).trim();
        return s.isEmpty() ? grezzo : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    // --- what remains ---

    private static void altro(LivingEntity vivo, List<Component> righe) {
        if (vivo instanceof Sheep pecora)
            righe.add(riga("Wool",
                    pecora.m_29875_() ? "sheared - grows back when it eats grass" : "ready"));

        if (vivo instanceof Villager v)
            righe.add(riga("Villager",
                    v.m_7141_().m_35571_().f_35600_() + ", level " + v.m_7141_().m_35576_()));

        if (vivo instanceof OwnableEntity posseduta && posseduta.m_269323_() != null)
            righe.add(riga("Owner", posseduta.m_269323_().m_7755_().getString()));

        // Every living entity gets this line.
        righe.add(riga("Nature", indole(vivo)));

        if (vivo instanceof Mob mob && mob.m_21532_())
            righe.add(riga("Despawns", "never"));
    }

    /**
     * Neutral (and whether it is angry now), hostile, or peaceful.
     */
    private static String indole(LivingEntity vivo) {
        // Neutral is tested before hostile, so a mob that is both reads as neutral.
        if (vivo instanceof NeutralMob neutrale)
            return neutrale.m_6784_() > 0 ? "neutral - ANGRY NOW" : "neutral";
        if (vivo instanceof Enemy)
            return "hostile";
        return "peaceful";
    }

    // --- small help ---

    private static String tempo(int tick) {
        // Twenty ticks per second, negatives clamped to zero: 900 ticks give "45s", 1500 ticks
        // give 75 seconds, shown as "1m 15s".
        int secondi = Math.max(0, tick) / 20;
        return secondi < 60 ? secondi + "s" : (secondi / 60) + "m " + (secondi % 60) + "s";
    }

    private static String arrotonda(double v) {
        // Whole numbers print without decimals, so 20.0 becomes "20" while 7.5 becomes "7.50".
        return v == Math.floor(v) ? String.valueOf((int) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    private static Component riga(String etichetta, String valore) {
        return Component.m_237113_(etichetta + ": " + valore);
    }
}
