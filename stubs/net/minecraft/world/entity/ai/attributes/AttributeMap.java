// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/** The attributes a living entity has, each with its value. */
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    public AttributeMap(Attribute... which) {
        for (Attribute a : which) attributes.put(a, new AttributeInstance(a.defaultValue));
    }

    public boolean m_22171_(Attribute a) { return attributes.containsKey(a); }

    public AttributeInstance m_22146_(Attribute a) { return attributes.get(a); }
}
