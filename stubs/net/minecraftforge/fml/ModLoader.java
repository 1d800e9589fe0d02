// Stands in for Forge 47.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** Finds the mods by their META-INF/mods.toml, constructs them and wires their subscribers, as FML does. */
public class ModLoader {
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();

    public static synchronized void loadMods() {
        if (!MODS.isEmpty()) return;
        try {
            Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                String testo;
                try (InputStream in = toml.openStream()) { testo = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                Path radice = Paths.get(toml.toURI()).getParent().getParent();
                List<Class<?>> classi = classi(radice);
                // The mods are the [[mods]] tables; [[dependencies.*]] only name what they need.
                for (String tabella : testo.split("\\[\\[")) {
                    Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(tabella);
                    if (tabella.startsWith("mods]]") && m.find()) carica(m.group(1), classi);
                }
            }
        } catch (Exception e) {
            // Any failure aborts at once, where FML collects mod loading errors and reports them
            // together.
            throw new RuntimeException("Mod loading failed", e);
        }
        // Only this one RegisterEvent is posted, with no setup or other lifecycle events; Forge
        // posts a RegisterEvent for each registry.
        postEvent(new RegisterEvent());
    }

    private static void carica(String modId, List<Class<?>> classi) throws ReflectiveOperationException {
        IEventBus bus = new EventBus();
        MOD_BUSES.put(modId, bus);
        for (Class<?> c : classi) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(modId)) continue;
            FMLJavaModLoadingContext.set(bus);
            try {
                MODS.put(modId, c.getConstructor().newInstance());
            } finally {
                FMLJavaModLoadingContext.set(null);
            }
        }
        if (!MODS.containsKey(modId)) throw new IllegalStateException("No @Mod class for " + modId);
        for (Class<?> c : classi) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId))) continue;
            // Singleplayer is a client: client-only subscribers are registered too.
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    /** The mod's classes under the root that holds its mods.toml; the game's own are not scanned. */
    private static List<Class<?>> classi(Path radice) throws IOException, ClassNotFoundException {
        List<Class<?>> fuori = new ArrayList<>();
        List<String> nomi = new ArrayList<>();
        try (Stream<Path> s = Files.walk(radice)) {
            s.filter(p -> p.toString().endsWith(".class")).forEach(p -> nomi.add(radice.relativize(p).toString()));
        }
        Collections.sort(nomi);
        for (String n : nomi) {
            n = n.replace('\\', '/');
            if (n.startsWith("net/minecraft") || n.startsWith("com/mojang") || n.startsWith("META-INF")) continue;
            fuori.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
        }
        return fuori;
    }

    /** Posts an event on every mod's bus, as ModLoader.get().postEvent does. */
    public static void postEvent(Event e) {
        for (IEventBus b : MOD_BUSES.values()) b.post(e);
    }

    public static Object getMod(String modId) { return MODS.get(modId); }
}
