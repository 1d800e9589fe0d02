// Stands in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13035_ = new TagKey<>(new ResourceLocation("leaves"));
    public static final TagKey<Block> f_13041_ = new TagKey<>(new ResourceLocation("flowers"));
    public static final TagKey<Block> f_13089_ = new TagKey<>(new ResourceLocation("wool"));
    public static final TagKey<Block> f_13104_ = new TagKey<>(new ResourceLocation("saplings"));
    public static final TagKey<Block> f_13106_ = new TagKey<>(new ResourceLocation("logs"));
    public static final TagKey<Block> f_144281_ = new TagKey<>(new ResourceLocation("mineable/hoe"));
    public static final TagKey<Block> f_215838_ = new TagKey<>(new ResourceLocation("wool_carpets"));
}
