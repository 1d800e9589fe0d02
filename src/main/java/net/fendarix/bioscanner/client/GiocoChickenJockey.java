package net.fendarix.bioscanner.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fendarix.bioscanner.BioScanner;
import net.fendarix.bioscanner.rete.ScannerRete;

/**
 * Un breakout disegnato sul monitor dello scanner, legato al chicken jockey.
 * <p>
 * Il piatto si sposta girando lo sguardo in orizzontale; mentre il gioco è acceso
 * la visuale del giocatore resta bloccata.
 */
@Mod.EventBusSubscriber(modid = BioScanner.MODID, value = Dist.CLIENT)
public final class GiocoChickenJockey {
    private GiocoChickenJockey() {}

    /**
     * True only for a Zombie, or a subclass of it, that passes m_6162_ and whose vehicle is a
     * Chicken.
     */
    public static boolean eIlJockey(net.minecraft.world.entity.Entity e) {
        return e instanceof net.minecraft.world.entity.monster.Zombie zombie
                && zombie.m_6162_() && zombie.m_20202_() instanceof net.minecraft.world.entity.animal.Chicken;
    }

    /**
     * Field size in pixels. Bricks start BORDO + 12 = 17 px from the top, so the six rows span y
     * 17 to 83.
     */
    private static final int LARGHEZZA = 196;
    private static final int ALTEZZA = 208;
    private static final int COLONNE = 9;
    private static final int RIGHE = 6;
    private static final int ALTEZZA_MATTONE = 11;
    private static final int BORDO = 5;
    private static final int LARGHEZZA_PIATTO = 42;
    private static final int ALTEZZA_PIATTO = 5;
    /**
     * Must match the 8x8 drawing in faccia.
     */
    private static final int PALLA = 8;            // dimensione della faccia
    /**
     * Pixels per second. Every launch and paddle bounce keeps this total speed: 0.6 and 0.8 give
     * 64.8 and -86.4.
     */
    private static final double VELOCITA = 108.0;
    /**
     * Example: a 7 degree turn moves the paddle 7 / 70 * 196 = 19.6 px.
     */
    private static final double GRADI_PER_CAMPO = 70.0; // quanto sposti guardando: dal lato al lato del campo

    private static final int VITE = 3;

    private static final int CIANO = 0xFF6FD6F5;
    private static final int FONDO = 0xE0071B26;
    /**
     * Five colours for six rows; row 5 wraps back to the first colour.
     */
    private static final int[] COLORI_RIGA = {
            0xFFE24B4B,
            0xFFE2A44B,
            0xFFE2E24B,
            CIANO,
            0xFF7BE24B
    };

    /**
     * All game state is static, so there is one game for the whole client.
     */
    private static boolean acceso = false;
    private static boolean[][] mattoni;
    private static double palX, palY, velX, velY;
    private static double piattoX; // centro del piatto
    private static int punti;
    private static int vite;
    private static boolean finita;
    private static boolean vinta;
    private static long ultimoIstante;
    private static double cronometro; // tempo di gioco in secondi

    public static boolean acceso() {
        return acceso;
    }

    /**
     * Acts only when switching on. The null bricks make the next disegna start a fresh game, and
     * NaN makes the next camera pass capture the view.
     */
    public static void accendi() {
        if (!acceso) {
            acceso = true;
            mattoni = null; // partita pulita
            // La visuale viene bloccata al prossimo calcolo della camera,
            // dove il giocatore sta guardando in quel momento.
            bloccatoAngolo = Float.NaN;
        }
    }

    public static void spegni() {
        acceso = false;
        mattoni = null;
    }

    /**
     * Restarts the game on the next draw without unlocking the camera.
     */
    public static void azzera() {
        mattoni = null;
    }

    private static void nuovaPartita() {
        mattoni = new boolean[RIGHE][COLONNE];
        for (int r = 0; r < RIGHE; r++)
            for (int c = 0; c < COLONNE; c++)
                mattoni[r][c] = true;
        punti = 0;
        vite = VITE;
        cronometro = 0;
        finita = false;
        vinta = false;
        piattoX = LARGHEZZA / 2.0;
        rimettiLaPalla();
    }

    private static void rimettiLaPalla() {
        palX = piattoX;
        // Just above the paddle's collision line at 194, heading up and to the right.
        palY = 186.0;
        velX = VELOCITA * 0.6;
        velY = -VELOCITA * 0.8;
    }

    // ------------------------------------------------------------

    public static void disegna(GuiGraphics g, int cx, int cy) {
        long ora = System.currentTimeMillis();

        if (mattoni == null) {
            nuovaPartita();
            ultimoIstante = ora;
        }

        // Secondi passati dall'ultimo disegno, al massimo 0.05 per passo.
        double passo = Math.min(0.05, (ora - ultimoIstante) / 1000.0);
        ultimoIstante = ora;

        if (!finita) cronometro += passo;

        // The clock and the physics both stop once the game ends; the last frame stays on screen.
        if (!finita) avanza(passo);

        int x0 = cx - LARGHEZZA / 2;
        int y0 = cy - ALTEZZA / 2;
        disegnaCampo(g, x0, y0);
    }

    // ------------------------------------------------------------
    // L'orientamento è BLOCCATO: la camera resta dove guardavi quando
    // il gioco si è acceso. Girare la testa sposta solo il piatto.

    /**
     * L'angolo fermo registrato all'inizio (Float.NaN = ancora da registrare).
     */
    private static float bloccatoAngolo = Float.NaN;
    private static float bloccatoBeccheggio;

    @SubscribeEvent
    public static void onTelecamera(net.minecraftforge.client.event.ViewportEvent.ComputeCameraAngles event) {
        Minecraft mc = Minecraft.m_91087_();

        if (acceso && mc.f_91074_ != null) {
            if (Float.isNaN(bloccatoAngolo)) {
                bloccatoAngolo = mc.f_91074_.m_146908_();
                bloccatoBeccheggio = mc.f_91074_.m_146909_();
            }
            // Il movimento della testa diventa movimento del piatto, e poi viene tolto:
            // la camera e il corpo restano fermi in faccia allo schermo.
            muoviIlPiatto(mc.f_91074_.m_146908_());
            mc.f_91074_.m_146922_(bloccatoAngolo);
            mc.f_91074_.f_19859_ = bloccatoAngolo;
            mc.f_91074_.m_5616_(bloccatoAngolo);
            mc.f_91074_.f_20886_ = bloccatoAngolo;
            mc.f_91074_.m_146926_(bloccatoBeccheggio);
            mc.f_91074_.f_19860_ = bloccatoBeccheggio;
            event.setYaw(bloccatoAngolo);
            event.setPitch(bloccatoBeccheggio);
        }
    }

    private static void muoviIlPiatto(float angolo) {
        float differenza = Mth.m_14177_(angolo - bloccatoAngolo);
        // GRADI_PER_CAMPO gradi di sguardo spostano il piatto di un campo intero.
        piattoX += differenza / GRADI_PER_CAMPO * LARGHEZZA;
        // Keeps the paddle centre between 26 and 170 so the paddle never overlaps the border.
        piattoX = Math.max(BORDO + LARGHEZZA_PIATTO / 2.0, Math.min(LARGHEZZA - BORDO - LARGHEZZA_PIATTO / 2.0, piattoX));
    }

    private static void avanza(double passo) {
        palX += velX * passo;
        palY += velY * passo;

        // Le pareti.
        if (palX < BORDO) { palX = BORDO; velX = Math.abs(velX); }
        if (palX > LARGHEZZA - BORDO) {
            palX = LARGHEZZA - BORDO;
            velX = -Math.abs(velX);
        }
        if (palY < BORDO) { palY = BORDO; velY = Math.abs(velY); }

        // Il piatto. Rinvia di più ai bordi: è così che si indirizza il colpo.
        double cima = ALTEZZA - 14.0;
        // The paddle counts only while the ball is moving down and its centre is within 194 to 201
        // in y and within 25 px of the paddle centre, which includes half the ball.
        if (velY > 0 && palY >= cima && palY <= cima + ALTEZZA_PIATTO + 2
                && Math.abs(palX - piattoX) <= LARGHEZZA_PIATTO / 2.0 + PALLA / 2.0) {
            palY = cima;
            // Example: a hit 10.5 px right of centre gives dove 0.5, an angle of 30 degrees, velX
            // 54 and velY -93.5. Edge hits can pass 60 degrees because of the ball's half-width.
            double dove = (palX - piattoX) / (LARGHEZZA_PIATTO / 2.0);
            double angolo = dove * Math.toRadians(60);
            velX = VELOCITA * Math.sin(angolo);
            velY = -VELOCITA * Math.cos(angolo);
            suono(1.4F);
        }

        // Palla persa sul fondo: si perde una vita.
        if (palY > ALTEZZA) {
            vite--;
            if (vite <= 0) finita = true;
            else rimettiLaPalla();
            return;
        }

        // I mattoni.
        int riga = (int) ((palY - BORDO - 12) / ALTEZZA_MATTONE);
        int colonna = (int) ((palX - BORDO) / larghezzaMattone());
        if (riga >= 0 && riga < RIGHE && colonna >= 0 && colonna < COLONNE && mattoni[riga][colonna]) {
            mattoni[riga][colonna] = false;
            velY = -velY;
            // The top row is worth 60 and the bottom row 10, so a full clear scores 9 * 10 * 21 =
            // 1890.
            punti += 10 * (RIGHE - riga);
            suono(1.0F + riga * 0.15F);
            if (finiti()) {
                finita = true;
                vinta = true;
                // Vittoria: lo si comunica al server.
                BioScanner.RETE.sendToServer(new ScannerRete.Vittoria());
            }
        }
    }

    private static boolean finiti() {
        for (boolean[] riga : mattoni)
            for (boolean m : riga)
                if (m) return false;
        return true;
    }

    private static double larghezzaMattone() {
        return (LARGHEZZA - 2.0 * BORDO) / COLONNE;
    }

    /**
     * Plays only while a local player exists, at volume 0.15.
     */
    private static void suono(float tono) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null)
            mc.f_91074_.m_5496_(SoundEvents.f_12170_.m_203334_(), 0.15F, tono);
    }

    // ------------------------------------------------------------
    // IL DISEGNO. Al posto della palla, una faccia a quadretti.

    private static void disegnaCampo(GuiGraphics g, int x0, int y0) {
        g.m_280509_(x0, y0, x0 + LARGHEZZA, y0 + ALTEZZA, FONDO);
        cornice(g, x0, y0, x0 + LARGHEZZA, y0 + ALTEZZA, CIANO);

        // I mattoni: il colore dipende dalla riga.
        double lm = larghezzaMattone();
        for (int r = 0; r < RIGHE; r++)
            for (int c = 0; c < COLONNE; c++) {
                if (!mattoni[r][c]) continue;
                // The offsets and widths must match the collision maths in avanza: BORDO + 12 and
                // larghezzaMattone.
                int mx = x0 + BORDO + (int) (c * lm);
                int my = y0 + BORDO + 12 + r * ALTEZZA_MATTONE;
                // Qualche px di vuoto tra i mattoni: non sono un solo muro, ma file.
                g.m_280509_(mx + 1, my + 1, mx + (int) lm - 1, my + ALTEZZA_MATTONE - 1, COLORI_RIGA[r % COLORI_RIGA.length]);
            }

        // Il piatto, un rettangolo ciano pieno.
        int px = x0 + (int) piattoX - LARGHEZZA_PIATTO / 2;
        // Drawn 2 px below the collision line at ALTEZZA - 14.
        int py = y0 + ALTEZZA - 12;
        g.m_280509_(px, py, px + LARGHEZZA_PIATTO, py + ALTEZZA_PIATTO, CIANO);

        // The face is centred on the ball's position.
        faccia(g, x0 + (int) palX - PALLA / 2, y0 + (int) palY - PALLA / 2);

        // Il punteggio e i secondi, in cima.
        Font font = Minecraft.m_91087_().f_91062_;
        g.m_280614_(font, Component.m_237113_("SCORE " + punti), x0 + BORDO, y0 + 3, CIANO, false);
        Component orologio = Component.m_237113_(tempo());
        g.m_280614_(font, orologio, x0 + (LARGHEZZA - font.m_92852_(orologio)) / 2, y0 + 3, finita ? 0xFFFFFFFF : CIANO, false);
        g.m_280614_(font, Component.m_237113_("x" + Math.max(0, vite)), x0 + LARGHEZZA - 16, y0 + 3, CIANO, false);

        if (finita) {
            Component c = Component.m_237113_(vinta ? "CLEARED" : "GAME OVER");
            int larg = font.m_92852_(c);
            int sotto = y0 + ALTEZZA / 2 - 4;
            g.m_280614_(font, c, x0 + (LARGHEZZA - larg) / 2, sotto, 0xFFFFFFFF, false);
            Component d = Component.m_237113_("look away to reset");
            g.m_280614_(font, d, x0 + (LARGHEZZA - font.m_92852_(d)) / 2, sotto + 10, CIANO, false);
        }
    }

    private static String tempo() {
        // Example: 75.25 s gives 7525 hundredths and shows as 1:15.25; 42.07 s shows as 42.07.
        // Locale.ROOT keeps the output independent of the user's locale.
        int centesimi = (int) (cronometro * 100);
        int minuti = centesimi / 6000;
        int secondi = (centesimi / 100) % 60;
        return minuti > 0
                ? String.format(java.util.Locale.ROOT, "%d:%02d.%02d", minuti, secondi, centesimi % 100)
                : String.format(java.util.Locale.ROOT, "%d.%02d", secondi, centesimi % 100);
    }

    // Una faccia in quadretti: becco, cresta e occhi bastano a riconoscerla.
    private static void faccia(GuiGraphics g, int x, int y) {
        final int VERDE = 0xFF5B8C3A;
        final int VERDE_SCURO = 0xFF3E6127;
        final int OCCHIO = 0xFF14201A;
        final int BIANCO = 0xFFEDEDED;
        final int OMBRA = 0xFFBDBDBD;
        final int BECCO = 0xFFE8A020;
        final int CRESTA = 0xFFC4382E;

        // Later fills paint over earlier ones, so the order of these lines decides what shows.
        g.m_280509_(x + 1, y + 5, x + 7, y + 8, BIANCO);
        g.m_280509_(x + 1, y + 7, x + 7, y + 8, OMBRA);
        g.m_280509_(x + 7, y + 5, x + 8, y + 6, BECCO);
        g.m_280509_(x + 6, y + 4, x + 7, y + 5, CRESTA);
        g.m_280509_(x + 1, y, x + 7, y + 5, VERDE);
        g.m_280509_(x + 1, y + 4, x + 7, y + 5, VERDE_SCURO);
        g.m_280509_(x + 2, y + 2, x + 3, y + 3, OCCHIO);
        g.m_280509_(x + 5, y + 2, x + 6, y + 3, OCCHIO);
    }

    private static void cornice(GuiGraphics g, int x1, int y1, int x2, int y2, int colore) {
        // Four 1 px lines drawn inside the rectangle's edges.
        g.m_280509_(x1, y1, x2, y1 + 1, colore);
        g.m_280509_(x1, y2 - 1, x2, y2, colore);
        g.m_280509_(x1, y1, x1 + 1, y2, colore);
        g.m_280509_(x2 - 1, y1, x2, y2, colore);
    }
}
