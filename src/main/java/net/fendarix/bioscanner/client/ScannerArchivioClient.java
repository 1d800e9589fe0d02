/*
 * Keeps species ids in a static HashSet: sostituisci swaps in a full list, segna adds one id and
 * conosce checks membership. Null and empty ids are never added and never reported as known.
 */
package net.fendarix.bioscanner.client;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Copia lato client dell'elenco delle specie già lette.
 */
public class ScannerArchivioClient {
    private static final Set<String> LETTE = new HashSet<>();

    public static boolean conosce(String specie) {
        return specie != null && !specie.isEmpty() && LETTE.contains(specie);
    }

    public static void sostituisci(Collection<String> specie) {
        LETTE.clear();
        LETTE.addAll(specie);
    }

    public static void segna(String specie) {
        if (specie != null && !specie.isEmpty()) LETTE.add(specie);
    }
}
