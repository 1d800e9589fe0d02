// Stands in for Minecraft 1.20.1.
package net.minecraft.server.packs.resources;

import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

/** The resources of one side (assets or data), from the classpath and then from the given packs. */
public class ResourceManager {
    private final String tipo;
    private final List<Path> radici = new ArrayList<>();

    public ResourceManager(String tipo, List<Path> pacchi) {
        this.tipo = tipo;
        try {
            Enumeration<URL> u = ResourceManager.class.getClassLoader().getResources(tipo);
            while (u.hasMoreElements()) radici.add(percorso(u.nextElement().toURI()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (Path p : pacchi) radici.add(p.resolve(tipo));
    }

    public static ResourceManager assets() { return new ResourceManager("assets", List.of()); }

    private static Path percorso(URI uri) throws Exception {
        if (!"jar".equals(uri.getScheme())) return Paths.get(uri);
        String s = uri.toString();
        URI jar = URI.create(s.substring(0, s.indexOf("!/")));
        FileSystem fs;
        try {
            fs = FileSystems.newFileSystem(jar, Map.of());
        } catch (FileSystemAlreadyExistsException e) {
            fs = FileSystems.getFileSystem(jar);
        }
        return fs.getPath(s.substring(s.indexOf("!/") + 1));
    }

    /** Every file under <type>/<ns>/<folder> (a folder or one file), keyed <ns>:<folder>/<rest>; a later pack wins. */
    public Map<ResourceLocation, Path> m_214159_(String folder, Predicate<ResourceLocation> filtro) {
        Map<ResourceLocation, Path> fuori = new TreeMap<>();
        for (Path r : radici) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> spazi = Files.list(r)) {
                for (Path ns : spazi.toList()) {
                    Path base = ns.resolve(folder);
                    if (!Files.exists(base)) continue;
                    try (Stream<Path> s = Files.walk(base)) {
                        for (Path f : s.filter(Files::isRegularFile).toList()) {
                            String rel = ns.relativize(f).toString().replace('\\', '/');
                            ResourceLocation k = new ResourceLocation(ns.getFileName().toString().replace("/", ""), rel);
                            if (filtro.test(k)) fuori.put(k, f);
                        }
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Maps each key to a file path, where the game maps it to a Resource object.
        return fuori;
    }

    /** The file <type>/<ns>/<path>, from the last root that has it. */
    public Optional<Path> m_213713_(ResourceLocation id) {
        Optional<Path> trovato = Optional.empty();
        for (Path r : radici) {
            Path f = r.resolve(id.m_135827_()).resolve(id.m_135815_());
            if (Files.isRegularFile(f)) trovato = Optional.of(f);
        }
        // Gives a file path, where the game gives an Optional of a Resource.
        return trovato;
    }
}
