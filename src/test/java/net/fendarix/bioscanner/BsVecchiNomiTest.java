/*
 * Checks that the mod answers the missing-mappings event for items: of two ids under an old
 * namespace, only the old scanner id is pointed at the current scanner item.
 */
package net.fendarix.bioscanner;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.MissingMappingsEvent;
import org.junit.jupiter.api.Test;

// Lavoro 4: un vecchio mondo ritrova i suoi scanner, e solo quelli.
class BsVecchiNomiTest {
    @Test
    void ilVecchioScannerSiRimappaGliAltriNo() {
        ModLoader.loadMods();
        MissingMappingsEvent e = new MissingMappingsEvent(ForgeRegistries.ITEMS.getRegistryKey(),
                List.of(new ResourceLocation("the_ravenous:scanner"), new ResourceLocation("the_ravenous:artiglio")));
        MinecraftForge.EVENT_BUS.post(e);
        // Mappings come back in the order the ids were given, so index 0 is the scanner and index
        // 1 is the unrelated id, which keeps a null target.
        List<MissingMappingsEvent.Mapping<Item>> m = e.getAllMappings(ForgeRegistries.ITEMS.getRegistryKey());
        assertSame(BsItems.SCANNER.get(), m.get(0).getTarget());
        assertNull(m.get(1).getTarget());
    }
}
