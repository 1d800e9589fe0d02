// Stands in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.FormattedCharSequence;
import org.apache.logging.log4j.LogManager;

/** Paints the GUI on an image, and keeps the text and the textures it drew, in order. */
public class GuiGraphics {
    private static final Map<ResourceLocation, Optional<BufferedImage>> TEXTURES = new HashMap<>();
    private final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    public final List<ResourceLocation> blits = new ArrayList<>();

    public GuiGraphics(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }

    public int m_280182_() { return image.getWidth(); }

    public int m_280206_() { return image.getHeight(); }

    private void punto(int x, int y, int argb) {
        if (x < 0 || y < 0 || x >= image.getWidth() || y >= image.getHeight()) return;
        double a = (argb >>> 24) / 255.0;
        int d = image.getRGB(x, y), out = 0;
        for (int s = 0; s < 24; s += 8)
            out |= (int) Math.round(((argb >> s) & 255) * a + ((d >> s) & 255) * (1 - a)) << s;
        int alfa = (int) Math.round(255 * (a + ((d >>> 24) / 255.0) * (1 - a)));
        image.setRGB(x, y, alfa << 24 | out);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { m_280024_(x1, y1, x2, y2, color, color); }

    public void m_280024_(int x1, int y1, int x2, int y2, int from, int to) {
        int ya = Math.min(y1, y2), yb = Math.max(y1, y2);
        for (int y = ya; y < yb; y++) {
            double t = yb - ya <= 1 ? 0 : (y - ya) / (double) (yb - ya - 1);
            int c = 0;
            for (int s = 0; s < 32; s += 8)
                c |= (int) Math.round(((from >>> s) & 255) * (1 - t) + ((to >>> s) & 255) * t) << s;
            for (int x = Math.min(x1, x2); x < Math.max(x1, x2); x++) punto(x, y, c);
        }
    }

    /** Each character a 5×7 block: the stand-in has no glyphs. */
    private int testo(String s, int x, int y, int color) {
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        texts.add(s);
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) != ' ') m_280509_(x + i * 6, y, x + i * 6 + 5, y + 7, color);
        return x + Font.width(s);
    }

    /**
     * The font and the shadow flag are ignored here; given true, Minecraft also draws a darker
     * copy one pixel down and to the right.
     */
    public int m_280614_(Font font, Component c, int x, int y, int color, boolean shadow) { return testo(c.getString(), x, y, color); }

    /**
     * As above, the shadow flag is ignored and no shadow is drawn.
     */
    public int m_280649_(Font font, FormattedCharSequence s, int x, int y, int color, boolean shadow) { return testo(s.text(), x, y, color); }

    /** Draws the region (u, v, uw, vh) of a texture of texW×texH into w×h at x, y. */
    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) {
        blits.add(tex);
        Optional<BufferedImage> img = TEXTURES.computeIfAbsent(tex, t -> {
            try {
                return Optional.of(ImageIO.read(Files.newInputStream(ResourceManager.assets().m_213713_(t).orElseThrow())));
            } catch (Exception e) {
                LogManager.getLogger().warn("Failed to load texture: {}", t);
                return Optional.empty();
            }
        });
        for (int i = 0; i < w; i++)
            for (int j = 0; j < h; j++) {
                if (img.isEmpty()) {
                    // A texture that cannot be read fills the area with a two-by-two magenta and
                    // black checker, in the manner of Minecraft's missing texture, rather than its
                    // own image.
                    punto(x + i, y + j, (i * 2 / Math.max(1, w) + j * 2 / Math.max(1, h)) % 2 == 0 ? 0xFFF800F8 : 0xFF000000);
                    continue;
                }
                BufferedImage b = img.get();
                int sx = (int) ((u + i * uw / (double) w) * b.getWidth() / texW), sy = (int) ((v + j * vh / (double) h) * b.getHeight() / texH);
                punto(x + i, y + j, b.getRGB(Math.min(sx, b.getWidth() - 1), Math.min(sy, b.getHeight() - 1)));
            }
    }

    public void save(Path file) throws java.io.IOException { ImageIO.write(image, "png", file.toFile()); }

    public int getPixel(int x, int y) { return image.getRGB(x, y); }
}
