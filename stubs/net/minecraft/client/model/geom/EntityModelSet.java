// Stands in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;

public class EntityModelSet {}
