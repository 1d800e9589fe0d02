// Stands in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

/** The game's font measured plainly: 6 pixels a character, 9 a line. */
public class Font {
    public final int f_92710_ = 9;

    static int width(String s) { return 6 * s.length(); }

    /**
     * Bold adds no width here, unlike the game.
     */
    public int m_92852_(FormattedText t) { return width(t.getString()); }

    public int m_92724_(FormattedCharSequence s) { return width(s.text()); }

    /** Breaks the text into lines no wider than max, between words where it can. */
    public List<FormattedCharSequence> m_92923_(FormattedText t, int max) {
        List<FormattedCharSequence> righe = new ArrayList<>();
        int n = Math.max(1, max / 6);
        StringBuilder riga = new StringBuilder();
        for (String parola : t.getString().split(" ")) {
            if (riga.length() > 0 && riga.length() + 1 + parola.length() > n) {
                String r = riga.toString();
                righe.add(() -> r);
                riga.setLength(0);
            }
            if (riga.length() > 0) riga.append(' ');
            riga.append(parola);
            while (riga.length() > n) {
                String r = riga.substring(0, n);
                righe.add(() -> r);
                riga.delete(0, n);
            }
        }
        String r = riga.toString();
        righe.add(() -> r);
        return righe;
    }
}
