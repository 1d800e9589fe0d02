// Stands in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int f_173040_ = 15728880; // full block and sky light
}
