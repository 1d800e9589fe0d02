/*
 * Deferred item register under the mod id holding one entry, scanner, built by ScannerItem's
 * constructor; the mod constructor attaches it to the mod bus.
 */
package net.fendarix.bioscanner;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.fendarix.bioscanner.item.ScannerItem;

public class BsItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, BioScanner.MODID);

    public static final RegistryObject<Item> SCANNER = REGISTRY.register("scanner", ScannerItem::new);
}
