// Stands in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import java.util.Locale;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** A literal text, or a translation key with its arguments, resolved through the lang files. */
public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting f) {
        // Only the last formatting is kept here, while the game merges each one into the style, so
        // bold and a color stay together.
        style = f;
        return this;
    }

    public ChatFormatting getStyle() { return style; }

    @Override
    public String getString() {
        if (args == null) return text;
        String f = Language.getInstance().getOrDefault(text);
        Object[] a = new Object[args.length];
        for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        try {
            return String.format(Locale.ROOT, f, a);
        } catch (RuntimeException e) {
            return f;
        }
    }

    @Override
    public String toString() { return getString(); }
}
