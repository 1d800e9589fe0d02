package net.fendarix.bioscanner.lettura;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Where a branch's picture lives, and how big it comes out, by branch name.
 */
public class FigureDelRamo {
    /**
     * How a branch's picture comes out: its texture, its size, and {@code lunghezza}, the
     * shape's length used to scale all pictures against the largest.
     */
    public record Figura(ResourceLocation dove, int largo, int alto, float lunghezza) {}

    private static final Map<String, Figura> FIGURE = new HashMap<>();

    public static synchronized void registra(String nome, ResourceLocation dove, int largo, int alto,
            float lunghezza) {
        // A name registered again replaces its earlier figure.
        FIGURE.put(nome, new Figura(dove, largo, alto, lunghezza));
    }

    public static Figura cerca(String nome) {
        // Null for a name never registered.
        return FIGURE.get(nome);
    }

    /** The largest shape among them, and at least 1. */
    public static float piuGrande() {
        // Starting at 1 keeps the result at 1 or more, so dividing by it is always defined.
        // Lengths 0.5 and 3 give 3; only 0.5 gives 1; no figures at all gives 1.
        float max = 1f;
        for (Figura f : FIGURE.values())
            max = Math.max(max, f.lunghezza());
        return max;
    }
}
