// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0);
    public static final Attribute f_22279_ = new Attribute(0.7);
    public static final Attribute f_22281_ = new Attribute(2.0);
    public static final Attribute f_22284_ = new Attribute(0.0);
    public static final Attribute f_22288_ = new Attribute(0.7);
}
