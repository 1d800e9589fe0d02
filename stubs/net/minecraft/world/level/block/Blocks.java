// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Most entries are plain Blocks with no properties, unlike Minecraft, which uses specific
     * classes with their own states, such as the cake's bites.
     */
    public static final Block f_50016_ = r("air", new Block());
    public static final Block f_49990_ = r("water", new Block());
    public static final Block WHEAT = r("wheat", new CropBlock());
    public static final Block f_50036_ = r("dead_bush", new BushBlock());
    public static final Block f_50145_ = r("cake", new Block());
    public static final Block f_50260_ = r("dragon_egg", new Block());
    public static final Block f_50374_ = r("slime_block", new Block());
    public static final Block f_50451_ = r("nether_wart_block", new Block());
    public static final Block f_50453_ = r("bone_block", new Block());
    public static final Block f_50692_ = r("warped_wart_block", new Block());
    public static final Block f_50701_ = r("shroomlight", new Block());
    public static final Block f_50719_ = r("honey_block", new Block());
    public static final Block f_50720_ = r("honeycomb_block", new Block());
    public static final Block f_152475_ = r("glow_lichen", new Block());
    public static final Block f_152543_ = r("moss_carpet", new Block());
    public static final Block f_152544_ = r("moss_block", new Block());
    public static final Block f_152548_ = r("hanging_roots", new Block());
    public static final Block f_152549_ = r("rooted_dirt", new Block());
    public static final Block f_220833_ = r("mangrove_roots", new Block());
    public static final Block f_220834_ = r("muddy_mangrove_roots", new Block());
    public static final Block f_220855_ = r("sculk", new Block());
    public static final Block f_220859_ = r("ochre_froglight", new Block());
    public static final Block f_220860_ = r("verdant_froglight", new Block());
    public static final Block f_220861_ = r("pearlescent_froglight", new Block());
    public static final Block f_220862_ = r("frogspawn", new Block());

    private static Block r(String name, Block b) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), b);
        return b;
    }
}
