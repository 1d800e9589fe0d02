package net.fendarix.bioscanner.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.fendarix.bioscanner.lettura.FigureDelRamo;

/**
 * Il ramo sopra l'anello: le figure legate da frecce, e sopra a ogni figura
 * un segno (una spunta per 'v', una croce per 'x').
 */
public class ScannerRamoProcedure {

    /** Altezza della fila delle figure, in unità di riferimento. */
    private static final int ALTEZZA = 88;
    /** Altezza dello schermo su cui sono misurate le altre quote. */
    private static final int ALTEZZA_DI_RIFERIMENTO = 360;
    /**
     * Altezza della freccia rispetto alla figura più bassa del ramo:
     * la larghezza segue le proporzioni dell'immagine.
     */
    private static final float FRECCIA_SULLE_FIGURE = 0.55f;

    /** Altezza del segno sopra la figura, spazio attorno alle frecce e distanza del segno dalla figura. */
    private static final int ALTEZZA_SEGNO = 15;
    /**
     * SPAZIO is the gap on each side of every arrow, and SOTTO_IL_SEGNO is the gap between a sign
     * and its figure. Both scale with the screen like ALTEZZA.
     */
    private static final int SPAZIO = 5;
    private static final int SOTTO_IL_SEGNO = 4;

    /** Un elemento del ramo con il suo segno, già pronto da disegnare. */
    private record Passo(Arbusto figura, char segno) {}

    /**
     * Un elemento qualunque del ramo: la sua altezza sulla fila è in proporzione
     * a lunghezza() rispetto alla figura più grande.
     */
    private record Arbusto(FigureDelRamo.Figura dati) {
        /**
         * The height scales with lunghezza() over FigureDelRamo.piuGrande() and is never below 1.
         * A figure half as long as the largest gets 44 in a band of 88.
         */
        int altezzaDisegnata(int altezzaBanda) {
            return Math.max(1, Math.round(altezzaBanda * dati.lunghezza() / FigureDelRamo.piuGrande()));
        }
        /**
         * The width keeps the image's aspect ratio using integer division. For example, 49 × 30
         * drawn 22 high gives 1078 / 30 = 35.
         */
        int larghezzaDisegnata(int altezzaBanda) {
            return Math.max(1, dati.largo() * altezzaDisegnata(altezzaBanda) / dati.alto());
        }
        ResourceLocation dove() { return dati.dove(); }
        int largo() { return dati.largo(); }
        int alto() { return dati.alto(); }
    }

    /** Le figure fisse: la freccia e i due segni. */
    private static final Arbusto FRECCIA = arnese("arrowshort", 49, 30);
    private static final Arbusto SPUNTA = arnese("check", 31, 24);
    private static final Arbusto CROCE = arnese("cross", 31, 32);

    /**
     * The fixed marks get length 1.0. Their size comes from hSegno or the arrow height, never from
     * altezzaDisegnata.
     */
    private static Arbusto arnese(String nome, int largo, int alto) {
        return new Arbusto(new FigureDelRamo.Figura(id(nome), largo, alto, 1.0f));
    }

    private static ResourceLocation id(String nome) {
        return new ResourceLocation("bioscanner", "textures/gui/ramo/" + nome + ".png");
    }

    /** Disegna l'intero ramo, centrato orizzontalmente. */
    public static void disegna(GuiGraphics g, String ramo, int larg, int alt, int cimaAnello) {
        if (ramo == null || ramo.isEmpty()) return;
        List<Passo> passi = leggi(ramo);
        if (passi.isEmpty()) return;

        // At alt 720 fattore is 2, giving band 176, sign 30, gap under the sign 8 and arrow
        // spacing 10. Each value has a minimum, so none drops to zero.
        float fattore = alt / (float) ALTEZZA_DI_RIFERIMENTO;
        int banda = Math.max(12, Math.round(ALTEZZA * fattore));
        int hSegno = Math.max(5, Math.round(ALTEZZA_SEGNO * fattore));
        int sotto = Math.max(1, Math.round(SOTTO_IL_SEGNO * fattore));
        int spazio = Math.max(2, Math.round(SPAZIO * fattore));
        // La fila non deve salire oltre lo spazio che resta sopra l'anello.
        banda = Math.min(banda, Math.max(12, cimaAnello - hSegno - sotto + 8));

        int quanti = passi.size();
        int[] larghezze = new int[quanti];
        int[] altezze = new int[quanti];
        for (int i = 0; i < quanti; i++) {
            larghezze[i] = passi.get(i).figura().larghezzaDisegnata(banda);
            altezze[i] = passi.get(i).figura().altezzaDisegnata(banda);
        }
        // L'altezza della freccia segue la figura più bassa di tutto il ramo.
        int piuBassa = Integer.MAX_VALUE;
        for (int h : altezze) piuBassa = Math.min(piuBassa, h);
        // The arrow is 55% as high as the shortest figure, with a floor of 6 scaled (at least 3).
        // A shortest figure of 40 gives an arrow 22 high and 35 wide.
        int altezzaFreccia = Math.max(Math.max(3, Math.round(6 * fattore)),
                Math.round(piuBassa * FRECCIA_SULLE_FIGURE));
        int larghezzaFreccia = Math.max(1, FRECCIA.largo() * altezzaFreccia / FRECCIA.alto());

        // The row width is all figures plus, between each pair, one arrow with spazio on both
        // sides. The row is centred on this total.
        int totale = 0;
        for (int i = 0; i < quanti; i++) totale += larghezze[i];
        for (int i = 0; i < quanti - 1; i++) totale += larghezzaFreccia + 2 * spazio;

        int piuAlta = 1;
        for (int h : altezze) piuAlta = Math.max(piuAlta, h);
        // Il blocco (segno, spazio, figura) sta a metà tra la cima dello schermo e l'anello.
        int blocco = hSegno + sotto + piuAlta;
        // At alt 360 the ring top is 124. With the tallest figure at 88 the block is 15 + 4 + 88 =
        // 107, so cima is 8 and base is 115. cima is never less than 2.
        int cima = Math.max(2, (cimaAnello - blocco) / 2);
        int base = cima + blocco;

        int x = (larg - totale) / 2;
        for (int i = 0; i < quanti; i++) {
            Passo p = passi.get(i);
            int w = larghezze[i];
            int h = altezze[i];
            // Le figure poggiano tutte sulla stessa base.
            blit(g, p.figura(), x, base - h, w, h);
            // Sopra di lei il segno, solo per 'v' o 'x'.
            if (p.segno() == 'v' || p.segno() == 'x') {
                Arbusto s = p.segno() == 'v' ? SPUNTA : CROCE;
                // The sign keeps its own aspect ratio. At hSegno 15 the check is 31·15/24 = 19
                // wide and the cross is 14, both centred over the figure.
                int ws = Math.max(1, s.largo() * hSegno / s.alto());
                blit(g, s, x + (w - ws) / 2, base - h - sotto - hSegno, ws, hSegno);
            }
            x += w;
            if (i < quanti - 1) {
                // La freccia sta a metà della più bassa delle due figure vicine.
                int meta = Math.min(h, altezze[i + 1]);
                // The arrow's vertical centre sits at half the lower neighbour's height, so it
                // stays between the figures even when their sizes differ.
                blit(g, FRECCIA, x + spazio, base - (meta + altezzaFreccia) / 2,
                        larghezzaFreccia, altezzaFreccia);
                x += larghezzaFreccia + 2 * spazio;
            }
        }
    }

    /** "chicken:v>farm_water_cell:v>house:-" → i passi con le figure note. */
    private static List<Passo> leggi(String ramo) {
        // Pieces whose name FigureDelRamo.cerca does not find are dropped. Only the first
        // character after ':' is the sign, and a missing one becomes '-', which draws nothing.
        // Both "house" and "house:" give '-'.
        List<Passo> passi = new ArrayList<>();
        for (String pezzo : ramo.split(">")) {
            int duepunti = pezzo.indexOf(':');
            String nome = duepunti < 0 ? pezzo : pezzo.substring(0, duepunti);
            char segno = duepunti < 0 || duepunti + 1 >= pezzo.length()
                    ? '-' : pezzo.charAt(duepunti + 1);
            FigureDelRamo.Figura dati = FigureDelRamo.cerca(nome);
            if (dati != null) passi.add(new Passo(new Arbusto(dati), segno));
        }
        return passi;
    }

    /** Disegna l'intera immagine della figura scalata in w × h. */
    private static void blit(GuiGraphics g, Arbusto f, int x, int y, int w, int h) {
        // The source region is the whole texture (offset 0,0, size largo × alto), stretched into w
        // × h.
        g.m_280411_(f.dove(), x, y, w, h, 0, 0, f.largo(), f.alto(), f.largo(), f.alto());
    }
}
