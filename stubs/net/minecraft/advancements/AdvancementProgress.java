// Stands in for Minecraft 1.20.1.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();

    public AdvancementProgress(List<String> names) { names.forEach(n -> criteria.put(n, false)); }

    /**
     * Done here means every criterion is granted; Minecraft needs one granted criterion from each
     * requirement group.
     */
    public boolean m_8193_() { return !criteria.isEmpty() && !criteria.containsValue(false); }

    public Iterable<String> m_8219_() {
        List<String> fuori = new ArrayList<>();
        criteria.forEach((k, v) -> { if (!v) fuori.add(k); });
        return fuori;
    }

    /** Grants a criterion; true if it was not granted before. */
    public boolean m_8196_(String name) {
        return Boolean.FALSE.equals(criteria.replace(name, true));
    }
}
