/*
 * Renders the scanner stack in two display contexts and checks which models are drawn: the flat
 * sprite in the GUI, and in first person the 3D model followed by the glow model.
 */
package net.fendarix.bioscanner.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.fendarix.bioscanner.BsItems;
import net.fendarix.bioscanner.Partita;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 14: lo sprite nella GUI, in mano il 3D e sopra le luci a piena luce.
class ScannerItemRendererTest {
    @Test
    void loScannerSiDisegnaDaiSuoiModelli(@TempDir Path mondo) {
        try (Partita p = new Partita(mondo)) {
            ItemRenderer r = p.mc.m_91291_();
            ItemStack scanner = new ItemStack(BsItems.SCANNER.get());
            r.renderStatic(scanner, ItemDisplayContext.GUI, 100);
            r.renderStatic(scanner, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 100);
            // The glow entry ignores the light value 100 passed in and carries its own fixed
            // value; the order of entries matters, since the whole list is compared as one string.
            assertEquals("[Drawn[model=bioscanner:scanner_sprite#inventory, light=100], Drawn[model=bioscanner:scanner_3d#inventory, light=100], "
                    + "Drawn[model=bioscanner:scanner_glow#inventory, light=15728880]]", r.drawn.toString());
        }
    }
}
