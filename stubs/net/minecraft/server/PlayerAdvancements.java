// Stands in for Minecraft 1.20.1.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;

/** One player's progress, per advancement and criterion. */
public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress m_135996_(Advancement a) {
        return progress.computeIfAbsent(a, x -> new AdvancementProgress(x.criteria()));
    }

    /**
     * Only the criterion is marked here, while the game also gives rewards when the advancement is
     * completed.
     */
    public boolean m_135988_(Advancement a, String criterion) { return m_135996_(a).m_8196_(criterion); }
}
