package net.fendarix.bioscanner;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;

// Gli scanner salvati col vecchio nome (the_ravenous:scanner) vengono rimappati sul nuovo oggetto,
// altrimenti nei vecchi mondi diventerebbero oggetti sconosciuti e si perderebbero.
@Mod.EventBusSubscriber(modid = BioScanner.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BsVecchiNomi {

    @SubscribeEvent
    public static void rimappa(MissingMappingsEvent e) {
        // Only item mappings are checked. Any other missing id, including other the_ravenous
        // entries, is left to the default handling.
        for (MissingMappingsEvent.Mapping<Item> m : e.getAllMappings(ForgeRegistries.ITEMS.getRegistryKey())) {
            if (m.getKey().equals(new ResourceLocation("the_ravenous", "scanner"))) {
                m.remap(BsItems.SCANNER.get());
            }
        }
    }
}
