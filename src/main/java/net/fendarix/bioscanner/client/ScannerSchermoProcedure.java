package net.fendarix.bioscanner.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.fendarix.bioscanner.BioScanner;
import net.fendarix.bioscanner.BsImpostazioni;
import net.fendarix.bioscanner.BsSuoni;
import net.fendarix.bioscanner.item.ScannerItem;
import net.fendarix.bioscanner.lettura.Letture;
import net.fendarix.bioscanner.rete.ScannerRete;

/**
 * Lo schermo dello scanner: un velo sullo schermo, un anello che si riempie
 * mentre si legge, poi le schede del bersaglio. Per le creature le righe
 * arrivano dal server (ScannerRete).
 */
@Mod.EventBusSubscriber(modid = BioScanner.MODID, value = Dist.CLIENT)
public class ScannerSchermoProcedure {

    /** La portata dello scanner: quindici blocchi. */
    private static final double PORTATA = 15.0;
    /** Lo zoom dello scanner: il 65% del campo visivo normale. */
    private static final float ZOOM = 0.65f;
    /** Quanto lo scanner resta "puntato" su un bersaglio anche se la mira si distrae. */
    private static final long TOLLERANZA = 400;

    /** Colori dello schermo. */
    private static final int VELO = 0x304FC3F7;
    private static final int CIANO = 0xFF6FD6F5;
    /** Lo stesso ciano, semitrasparente, per le parti spente. */
    private static final int CIANO_SPENTO = 0x556FD6F5;

    private static final int FONDO_CARD = 0xE0071B26;

    /** Il bersaglio puntato e da quando. */
    private static String bersaglio = "";
    private static long inizio;
    private static long ultimoVisto;

    /** L'anello: raggi e numero di tacche. */
    private static final int RAGGIO_INTERNO = 46;
    private static final int RAGGIO_ESTERNO = 56;
    private static final int TACCHE = 48;

    /** Ultime letture, con cui si ricopre l'attimo in cui ci si muove. */
    private static List<Component> ultimeRighe = new ArrayList<>();
    private static String ultimoRamo = "";
    private static String ultimaSpecie = "";

    /** Per quale bersaglio è già stata suonata la nota. */
    private static String bersaglioAnnunciato = "";

    /** Distanza dal bersaglio, che decide la durata della lettura. */
    private static double distanzaBersaglio;

    /** Se il bersaglio è il chicken jockey: a lettura finita parte il minigioco. */
    private static boolean ilJockey;

    /** La mano non si disegna mai mentre si scansiona. */
    @SubscribeEvent
    public static void onMano(RenderHandEvent event) {
        // The hand is hidden only while the scanner is in use; otherwise both hands draw normally.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (!ScannerItem.inUso(mc.f_91074_)) return;
        // Si nasconde solo la mano che tiene lo scanner.
        if (mc.f_91074_.m_7655_() == event.getHand()) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onCampoVisivo(ComputeFovModifierEvent event) {
        // This multiplies the existing modifier, so other field-of-view effects still apply; 1.0
        // becomes 0.65.
        if (ScannerItem.inUso(event.getPlayer())) event.setNewFovModifier(event.getNewFovModifier() * ZOOM);
    }

    @SubscribeEvent
    public static void onSchermo(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Leaving the scanner clears the target and the announcement, so the next use reads from
        // zero and plays the note again. The hum stops through its own tick check.
        if (mc.f_91074_ == null) { bersaglio = ""; bersaglioAnnunciato = ""; GiocoChickenJockey.spegni(); return; }
        if (!ScannerItem.inUso(mc.f_91074_)) { bersaglio = ""; bersaglioAnnunciato = ""; GiocoChickenJockey.spegni(); return; }

        GuiGraphics g = event.getGuiGraphics();
        int larg = g.m_280182_();
        int alt = g.m_280206_();
        int cx = larg / 2;
        int cy = alt / 2;
        long ora = System.currentTimeMillis();

        RenderSystem.enableBlend();
        // Un velo su tutto lo schermo.
        g.m_280509_(0, 0, larg, alt, VELO);
        // Una sfumatura in alto e una in basso.
        g.m_280024_(0, 0, larg, alt / 5, 0x40041018, 0x00000000);
        // Each gradient covers one fifth of the screen height and fades toward the middle.
        g.m_280024_(0, alt - alt / 5, larg, alt, 0x00000000, 0x40041018);

        // While the minigame runs, nothing is read and nothing is asked of the server, because
        // this return comes before leggi.
        if (GiocoChickenJockey.acceso()) {
            SuonoDelloScanner.spegni();
            GiocoChickenJockey.disegna(g, larg / 2, alt / 2);
            return;
        }

        // Le righe servono subito anche per accorgersi del cambio di bersaglio.
        List<Component> righe = leggi(mc);
        // The target is identified by the text of its first row, so two targets with the same
        // first line share one reading timer.
        String chi = righe.isEmpty() ? "" : righe.get(0).getString();
        if (!chi.equals(bersaglio)) {
            // Si tollera un'interruzione breve della lettura: senza tolleranza
            // un attimo di mira persa farebbe ricominciare da zero.
            if (!chi.isEmpty() || ora - ultimoVisto >= TOLLERANZA) {
                bersaglio = chi;
                inizio = ora;
            } else {
                chi = bersaglio;
            }
        }
        if (!righe.isEmpty()) {
            ultimeRighe = righe;
            // ramo and specie are the static fields leggi has just filled. They are saved together
            // with the rows, so the fallback below restores a matching set.
            ultimoRamo = ramo;
            ultimaSpecie = specie;
            ultimoVisto = ora;
        } else if (!chi.isEmpty()) {
            // C'è ancora il bersaglio ma nessuna riga: si mostra l'ultima lettura, non il nulla.
            righe = ultimeRighe;
            ramo = ultimoRamo;
            specie = ultimaSpecie;
        }

        boolean giaNota = ScannerArchivioClient.conosce(specie);
        // The duration steps with distance: up to 5 blocks 2.5 s, up to 10 blocks 3.5 s, up to 15
        // blocks 4.5 s, each multiplied by ScannerSpeed. At 8 blocks and speed 1.0 that is 3500
        // ms, or 1166 ms for a known species.
        long quanto = durata(distanzaBersaglio);
        // Una specie già conosciuta si legge in un terzo del tempo.
        if (giaNota) quanto = Math.max(1, quanto / RIDUZIONE_GIA_LETTA);
        // Senza bersaglio l'anello resta vuoto.
        double avanzamento = chi.isEmpty() ? 0 : (quanto <= 0 ? 1 : Math.min(1.0, (ora - inizio) / (double) quanto));
        // avanzamento is capped at 1.0, and a duration of zero or less counts as finished
        // immediately.
        boolean letto = avanzamento >= 1.0;
        if (letto && !chi.isEmpty()) {
            SuonoDelloScanner.spegni();
            // bersaglioAnnunciato makes the note and the learning happen once per target. It is
            // cleared whenever a reading is still in progress.
            if (!chi.equals(bersaglioAnnunciato)) {
                bersaglioAnnunciato = chi;
                // La prima lettura di una specie: si segna qui e si avvisa il server.
                if (!giaNota) {
                    ScannerArchivioClient.segna(specie);
                    BioScanner.RETE.sendToServer(new ScannerRete.Imparato(specie));
                }
                // Una nota quando la lettura è finita.
                mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(BsSuoni.DIN.get(), 1.0f, 0.9f));
            }
        } else {
            bersaglioAnnunciato = "";
            // Mentre si legge suona il ronzio.
            SuonoDelloScanner.accendi(mc.f_91074_);
        }

        // L'anello intorno al punto mirato.
        anello(g, cx, cy, ora, avanzamento, letto);

        // Senza bersaglio si scrive sotto l'anello che si sta cercando.
        if (chi.isEmpty()) {
            centrato(g, Component.m_237113_("scanning..."), cx, cy + RAGGIO_ESTERNO + 12, CIANO_SPENTO);
            return;
        }
        // A metà lettura si mostra la percentuale.
        if (!letto) {
            // The percentage is truncated, so it shows 99 just before completion. 100 never
            // appears, because a finished reading returns earlier.
            centrato(g, Component.m_237113_("reading  " + (int) (avanzamento * 100) + "%"), cx, cy + RAGGIO_ESTERNO + 12, CIANO);
            return;
        }
        // Sul chicken jockey parte il minigioco.
        if (ilJockey) {
            // From the next frame GiocoChickenJockey.acceso() is checked first, so the reading
            // screen is no longer drawn.
            GiocoChickenJockey.accendi();
            GiocoChickenJockey.disegna(g, cx, cy);
            return;
        }
        if (righe.isEmpty()) return;

        // Il ramo sta sopra l'anello, le schede intorno.
        ScannerRamoProcedure.disegna(g, ramo, larg, alt, cy - RAGGIO_ESTERNO);
        schede(g, righe, cx, cy, larg);
    }

    /** Le tacche dell'anello: le esterne sempre, le interne piene fin dove si è letto. */
    private static void anello(GuiGraphics g, int cx, int cy, long ora, double avanzamento, boolean letto) {
        // The spinner advances one tick every 45 ms, so a full lap of 48 ticks takes 2160 ms.
        int accesa = (int) ((ora / 45) % TACCHE);
        for (int i = 0; i < TACCHE; i++) {
            // Tick 0 is at the top. Because screen y points down, increasing angles go clockwise.
            double angolo = 2 * Math.PI * i / TACCHE - Math.PI / 2;
            // La tacca esterna, sempre spenta.
            int xe = cx + (int) Math.round(Math.cos(angolo) * RAGGIO_ESTERNO);
            int ye = cy + (int) Math.round(Math.sin(angolo) * RAGGIO_ESTERNO);
            g.m_280509_(xe - 1, ye - 1, xe + 1, ye + 1, CIANO_SPENTO);
            // La tacca interna: accesa se già letta.
            int xi = cx + (int) Math.round(Math.cos(angolo) * RAGGIO_INTERNO);
            int yi = cy + (int) Math.round(Math.sin(angolo) * RAGGIO_INTERNO);
            // At 50% progress, ticks 0 to 23 are filled.
            boolean piena = i < TACCHE * avanzamento;
            if (letto) {
                g.m_280509_(xi - 1, yi - 1, xi + 2, yi + 2, CIANO);
            } else if (piena) {
                g.m_280509_(xi - 1, yi - 1, xi + 2, yi + 2, CIANO);
            } else {
                // Tre tacche spente che girano mentre si aspetta.
                int d = Math.floorMod(i - accesa, TACCHE);
                // d counts ticks from the spinner position, so the three consecutive ticks
                // starting there are lit.
                if (d < 3) g.m_280509_(xi - 1, yi - 1, xi + 2, yi + 2, CIANO_SPENTO);
            }
        }
    }

    /** Il nome sotto l'anello, le altre righe ai lati alternate, ognuna legata all'anello da una linea. */
    private static void schede(GuiGraphics g, List<Component> righe, int cx, int cy, int larg) {
        // This is the room beside the ring, after the 22 px offset of the cards and a margin. Side
        // cards wrap at this width minus 10, but never narrower than 40.
        int spazio = cx - RAGGIO_ESTERNO - 26;
        int yDx = cy - 18;
        int ySx = cy - 18;
        // Il nome sotto l'anello.
        scheda(g, spezza(righe.get(0), larg - 20), cx - Math.min(larghezza(righe.get(0)), larg - 30) / 2 - 5, cy + RAGGIO_ESTERNO + 8, true);
        for (int i = 1; i < righe.size(); i++) {
            // Odd rows go right and even rows go left. Each column stacks down from cy − 18, with
            // 6 px between cards.
            boolean destra = i % 2 == 1;
            // Va a capo nello spazio tra l'anello e il bordo.
            List<FormattedCharSequence> testo = spezza(righe.get(i), spazio - 10);
            int w = larghezzaMax(testo) + 10;
            int h = altezza(testo);
            int y = destra ? yDx : ySx;
            int x = destra ? cx + RAGGIO_ESTERNO + 22 : cx - RAGGIO_ESTERNO - 22 - w;
            scheda(g, testo, x, y, false);
            // Una linea orizzontale fino al bordo dell'anello.
            int daX = destra ? x : x + w;
            int versoX = cx + (destra ? RAGGIO_ESTERNO : -RAGGIO_ESTERNO);
            // A one-pixel line at the height of the first text line runs from the card edge
            // nearest the ring to the outer radius.
            g.m_280509_(Math.min(daX, versoX), y + 6, Math.max(daX, versoX), y + 7, CIANO_SPENTO);
            if (destra) yDx += h + 6; else ySx += h + 6;
        }
    }

    /** Spezza il testo in righe larghe al più quanto indicato, ma almeno 40. */
    private static List<FormattedCharSequence> spezza(Component testo, int larghezza) {
        return Minecraft.m_91087_().f_91062_.m_92923_(testo, Math.max(40, larghezza));
    }

    private static int larghezzaMax(List<FormattedCharSequence> righe) {
        int max = 0;
        for (FormattedCharSequence r : righe) max = Math.max(max, Minecraft.m_91087_().f_91062_.m_92724_(r));
        return max;
    }

    private static int altezza(List<FormattedCharSequence> righe) {
        // The height is 3 px of padding above and below plus 10 per line, so two lines give 26.
        return 6 + righe.size() * 10;
    }

    private static void scheda(GuiGraphics g, List<FormattedCharSequence> testo, int x, int y, boolean titolo) {
        int w = larghezzaMax(testo) + 10;
        int h = altezza(testo);
        g.m_280509_(x, y, x + w, y + h, FONDO_CARD);
        // Only the top edge uses full CIANO; the other three borders are dim.
        g.m_280509_(x, y, x + w, y + 1, CIANO);
        g.m_280509_(x, y + h - 1, x + w, y + h, CIANO_SPENTO);
        g.m_280509_(x, y, x + 1, y + h, CIANO_SPENTO);
        g.m_280509_(x + w - 1, y, x + w, y + h, CIANO_SPENTO);
        for (int i = 0; i < testo.size(); i++) {
            g.m_280649_(Minecraft.m_91087_().f_91062_, testo.get(i), x + 5, y + 3 + i * 10,
                    titolo ? 0xFFBDECFF : 0xFFE4F6FF, false);
        }
    }

    private static int larghezza(Component c) {
        return Minecraft.m_91087_().f_91062_.m_92852_(c);
    }

    private static void centrato(GuiGraphics g, Component c, int cx, int y, int colore) {
        g.m_280614_(Minecraft.m_91087_().f_91062_, c, cx - larghezza(c) / 2, y, colore, false);
    }

    private static String ramo = "";
    private static String specie = "";
    /** Ogni quanto si ridomanda al server, in millisecondi. */
    private static final long RIDOMANDA_OGNI = 500;

    /**
     * ResourceLocation.toString gives the namespaced key, "namespace:path". A null id becomes "".
     */
    private static String nome(ResourceLocation id) {
        // La chiave intera, con il namespace.
        return id == null ? "" : id.toString();
    }

    /** Le righe per ciò che si mira. */
    private static List<Component> leggi(Minecraft mc) {
        if (mc.f_91073_ == null || mc.f_91074_ == null) { ramo = ""; specie = ""; return Letture.nessuna(); }
        HitResult h = mira(mc, distanza());
        if (h == null) { ramo = ""; specie = ""; return Letture.nessuna(); }

        // This is the distance from the hit point to the eyes at the current partial tick, and it
        // sets the reading duration.
        distanzaBersaglio = h.m_82450_().m_82554_(mc.f_91074_.m_20299_(mc.m_91296_()));
        ilJockey = h.m_6662_() == HitResult.Type.ENTITY
                && GiocoChickenJockey.eIlJockey(((EntityHitResult) h).m_82443_());

        // Per le creature le righe e il ramo li dà il server.
        if (h.m_6662_() == HitResult.Type.ENTITY) {
            Entity e = ((EntityHitResult) h).m_82443_();
            List<Component> righe = dalServer(e);
            ramo = rispostaRamo;
            specie = nome(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
            return righe;
        }
        if (h.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos b = ((BlockHitResult) h).m_82425_();
            ramo = Letture.ramoPerBlocco(mc.f_91073_, b);
            specie = nome(ForgeRegistries.BLOCKS.getKey(mc.f_91073_.m_8055_(b).m_60734_()));
            return Letture.perBlocco(mc.f_91073_, b);
        }
        ramo = "";
        specie = "";
        return Letture.nessuna();
    }

    /** L'entità per cui si è chiesto al server, e l'ultima risposta. */
    private static int idChiesto = -1;
    private static long ultimaDomanda;
    private static List<Component> risposta = new ArrayList<>();
    private static String rispostaRamo = "";

    /** Le righe arrivate dal server: si tengono solo se sono per la creatura chiesta. */
    public static void rispostaDalServer(int id, List<String> righe, String ramo) {
        // Replies for any entity other than the last one asked are ignored. An accepted reply
        // replaces the rows and the ramo as a whole.
        if (id != idChiesto) return;
        List<Component> nuove = new ArrayList<>();
        for (String r : righe) nuove.add(Component.m_237113_(r));
        risposta = nuove;
        rispostaRamo = ramo;
    }

    /** Le righe di una creatura dal server; finché non arrivano c'è il nome.
     *  Si ridomanda ogni RIDOMANDA_OGNI millisecondi. */
    private static List<Component> dalServer(Entity e) {
        long ora = System.currentTimeMillis();
        // On a new entity the answer resets to its type name alone and ramo is cleared.
        // ultimaDomanda = 0 forces a request on this same frame.
        if (e.m_19879_() != idChiesto) { idChiesto = e.m_19879_(); risposta = new ArrayList<>();
            // Prima che il server risponda, c'è almeno il nome.
            risposta.add(Component.m_237113_(e.m_6095_().m_20676_().getString()));
            rispostaRamo = ""; ultimaDomanda = 0; }
        // After that the request repeats every 500 ms while the entity stays aimed.
        if (ora - ultimaDomanda > RIDOMANDA_OGNI) {
            ultimaDomanda = ora;
            BioScanner.RETE.sendToServer(new ScannerRete.Domanda(e.m_19879_()));
        }
        return risposta;
    }

    // Fino a quale distanza vale ciascuna durata, in secondi a velocità 1.0.
    private static final double[] GRADINI = {5.0, 10.0, 15.0};
    private static final double[] SECONDI = {2.5, 3.5, 4.5};
    /** Per quanto si divide la durata quando la specie è già conosciuta. */
    private static final int RIDUZIONE_GIA_LETTA = 3;

    /** La portata dello scanner. */
    private static double distanza() {
        return PORTATA;
    }

    private static double velocita() {
        return BsImpostazioni.get(Minecraft.m_91087_().f_91073_).ScannerSpeed;
    }

    /** Quanto dura la lettura, a gradini secondo la distanza dal bersaglio. */
    private static long durata(double distanzaBersaglio) {
        double secondi = SECONDI[SECONDI.length - 1];
        for (int i = 0; i < GRADINI.length; i++) {
            // Anything beyond the last step takes the last duration.
            if (distanzaBersaglio <= GRADINI[i]) { secondi = SECONDI[i]; break; }
        }
        return (long) (secondi * velocita() * 1000);
    }

    /** Il blocco o la creatura viva mirati entro la portata. */
    private static HitResult mira(Minecraft mc, double portata) {
        Player p = mc.f_91074_;
        float parziale = mc.m_91296_();
        Vec3 occhi = p.m_20299_(parziale);
        Vec3 sguardo = p.m_20252_(parziale);
        Vec3 fine = occhi.m_82549_(sguardo.m_82490_(portata));
        // Blocks are hit by their outline shapes, and fluids are ignored.
        HitResult blocco = mc.f_91073_.m_45547_(new ClipContext(occhi, fine,
                ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, p));
        // Entities are searched only up to the block hit, so a creature behind a block is never
        // chosen. The limit is passed squared.
        double limite = blocco.m_6662_() == HitResult.Type.MISS ? portata : blocco.m_82450_().m_82554_(occhi);
        // The search box is the player's box stretched along the gaze by the range and grown by 1
        // block on every side.
        AABB zona = p.m_20191_().m_82369_(sguardo.m_82490_(portata)).m_82400_(1.0);
        EntityHitResult creatura = ProjectileUtil.m_37287_(p, occhi, fine, zona,
                e -> !e.m_5833_() && e.m_6087_() && vivo(e), limite * limite);
        // A creature found in front of the block wins over the block.
        return creatura != null ? creatura : blocco;
    }

    private static boolean vivo(Entity e) {
        // Only living entities count, and armor stands are excluded.
        return e instanceof LivingEntity && !(e instanceof ArmorStand);
    }
}
