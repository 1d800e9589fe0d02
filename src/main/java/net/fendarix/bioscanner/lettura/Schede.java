/*
 * Loads each JSON file under the bioscanner/schede resource folder into a Scheda, which holds a
 * target id, a priority and its rows, and keeps the raw JSON text alongside. The server can send
 * that text to clients, which parse it again through dallaRete. Lettore looks up a target's
 * registry id, picks the matching scheda with the highest priority and turns each row into a text
 * line, with a value read from the entity. Both static lists are replaced as a whole on each load,
 * never merged.
 */
package net.fendarix.bioscanner.lettura;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.BlockGetter;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;

/**
 * Le informazioni mostrate dal lettore non stanno nel codice: stanno in
 * data/<namespace>/bioscanner/schede/*.json e si possono aggiungere
 * con un datapack, senza toccare niente. Ogni scheda dice cosa
 * mostrare per un animale o per un blocco, e con quale priorità se ce
 * n'è più di una per lo stesso bersaglio.
 */
public class Schede extends SimpleJsonResourceReloadListener {

    /**
     * Shared by the superclass constructor and by dallaRete, so both read JSON the same way.
     */
    private static final Gson GSON = new Gson();
    /**
     * Only ever reassigned to a freshly built list and never changed in place, so a reader holding
     * the old reference still sees a complete list.
     */
    private static List<Scheda> SCHEDE = new ArrayList<>();
    /**
     * Compact JSON of each file that parsed, in the same order as SCHEDE. Only the reload sets it;
     * dallaRete leaves it as it was.
     */
    private static List<String> SORGENTI = new ArrayList<>();

    public Schede() {
        super(GSON, "bioscanner/schede");
    }

    /**
     * Each file is parsed on its own, so a malformed one is logged and skipped while the rest
     * still load. Its text is added only after leggi succeeds, which keeps the two lists aligned.
     */
    protected void m_5787_(Map<ResourceLocation, JsonElement> file,
            ResourceManager gestore, ProfilerFiller profilo) {
        List<Scheda> lette = new ArrayList<>();
        List<String> sorgenti = new ArrayList<>();
        for (Map.Entry<ResourceLocation, JsonElement> e : file.entrySet()) {
            try {
                lette.add(leggi(e.getValue().getAsJsonObject()));
                sorgenti.add(e.getValue().toString());
            } catch (Exception errore) {
                LogManager.getLogger("bioscanner")
                        .error("Scheda illeggibile: {} ({})", e.getKey(), errore.getMessage());
            }
        }
        // The shared lists are swapped only after the whole map has been read.
        SCHEDE = lette;
        SORGENTI = sorgenti;
    }

    private static Scheda leggi(JsonObject o) {
        // Only the exact string "blocco" makes a block scheda. A missing "tipo", or any other
        // value such as "Blocco", gives an entity scheda.
        boolean entita = !"blocco".equals(o.has("tipo") ? o.get("tipo").getAsString() : "entita");
        // "bersaglio" and "righe" are required: if either is missing, leggi throws and the whole
        // file is skipped.
        ResourceLocation bersaglio = new ResourceLocation(o.get("bersaglio").getAsString());
        int priorita = o.has("priorita") ? o.get("priorita").getAsInt() : 50;
        List<Riga> righe = new ArrayList<>();
        for (JsonElement r : o.getAsJsonArray("righe")) {
            if (r.isJsonPrimitive()) {
                // riga semplice: solo un'etichetta
                righe.add(new Riga(r.getAsString(), Valore.NIENTE));
                continue;
            }
            JsonObject ro = r.getAsJsonObject();
            // The value name is upper-cased, so "vita_massima" becomes VITA_MASSIMA. An unknown
            // name makes valueOf throw, which rejects the whole scheda.
            String v = ro.has("valore") ? ro.get("valore").getAsString().toUpperCase(Locale.ROOT) : "NIENTE";
            righe.add(new Riga(ro.get("etichetta").getAsString(), Valore.valueOf(v)));
        }
        return new Scheda(entita, bersaglio, priorita, righe);
    }

    /** Il testo delle schede, per mandarlo al client in rete. */
    public static List<String> perLaRete() {
        // Returns a copy, so the message built from it cannot change SORGENTI.
        return new ArrayList<>(SORGENTI);
    }

    /**
     * Strings that fail to parse are dropped silently, and the rest replace SCHEDE.
     */
    public static void dallaRete(List<String> dentro) {
        List<Scheda> lette = new ArrayList<>();
        for (String s : dentro) {
            try {
                lette.add(leggi(GSON.fromJson(s, JsonObject.class)));
            } catch (Exception ignorata) {
            }
        }
        SCHEDE = lette;
    }

    /** Cosa mostrare accanto all'etichetta di una riga. */
    private enum Valore { VITA, VITA_MASSIMA, VELOCITA, ARMATURA, DANNO, SALTO, NOME, NIENTE }

    private record Riga(String etichetta, Valore valore) {
    }

    private record Scheda(boolean entita, ResourceLocation bersaglio, int priorita, List<Riga> righe) {
    }

    /**
     * Priority is compared with a strict >, so among equal priorities the first one in list order
     * wins: with 50, 70 and 70, the first 70 is chosen. An unknown id or no matching scheda gives
     * an empty list.
     */
    private static List<Component> righe(boolean entita, ResourceLocation id, Entity e) {
        if (id == null)
            return List.of();
        Scheda scelta = null;
        for (Scheda s : SCHEDE) {
            if (s.entita() == entita && s.bersaglio().equals(id)
                    && (scelta == null || s.priorita() > scelta.priorita()))
                scelta = s;
        }
        if (scelta == null)
            return List.of();
        List<Component> fuori = new ArrayList<>();
        for (Riga r : scelta.righe()) {
            // A null value drops the row, an empty one shows the label alone, and anything else
            // gives "label: value", for example "Vita: 20".
            String v = valore(r.valore(), e);
            if (v == null)
                continue; // il valore non si applica qui (blocchi o entità non vive)
            fuori.add(Component.m_237113_(
                    v.isEmpty() ? r.etichetta() : r.etichetta() + ": " + v));
        }
        return fuori;
    }

    /**
     * NIENTE yields "" even for blocks. NOME needs an entity, and every other value needs a
     * LivingEntity; otherwise the result is null and the row is hidden.
     */
    private static String valore(Valore v, Entity e) {
        if (v == Valore.NIENTE)
            return "";
        if (v == Valore.NOME)
            return e == null ? null : e.m_6095_().m_20676_().getString();
        if (!(e instanceof LivingEntity l))
            return null; // i blocchi non hanno cuori né colpi
        switch (v) {
            case VITA:
                // The cast to int truncates, so 19.5 is shown as "19".
                return String.valueOf((int) l.m_21223_());
            case VITA_MASSIMA:
                return String.valueOf((int) l.m_21233_());
            case VELOCITA:
                // When the entity has no instance of this attribute, the result is null and the
                // row is left out.
                return l.m_21051_(Attributes.f_22279_) == null ? null
                        : String.format("%.2f", l.m_21133_(Attributes.f_22279_));
            case ARMATURA:
                return String.valueOf(l.m_21230_());
            case DANNO:
                return l.m_21051_(Attributes.f_22281_) == null ? null
                        : String.valueOf((int) l.m_21133_(Attributes.f_22281_));
            case SALTO:
                // 0.42 is added before formatting, so 0.10 shows as "0.52". String.format uses the
                // default locale, so the decimal separator may be a comma.
                return String.format("%.2f", l.m_285755_() + 0.42);
            default:
                return null;
        }
    }

    /**
     * For blocks the entity passed is null, so only NIENTE rows appear: NOME and the living-entity
     * values both return null.
     */
    public static class Lettore implements Letture.Lettore {
        @Override
        public List<Component> perEntita(Entity e) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_());
            return Schede.righe(true, id, e);
        }

        @Override
        public List<Component> perBlocco(BlockGetter mondo, BlockPos pos) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(mondo.m_8055_(pos).m_60734_());
            return Schede.righe(false, id, null);
        }

        @Override
        public int priorita() {
            return 50;
        }
    }
}
