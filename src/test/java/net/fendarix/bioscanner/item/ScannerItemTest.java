/*
 * Checks that a right click with the scanner starts using it like a spyglass, with a long use
 * duration and a three-line tooltip.
 */
package net.fendarix.bioscanner.item;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.fendarix.bioscanner.Partita;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Lavoro 2: il clic destro alza lo scanner come un cannocchiale.
class ScannerItemTest {
    @Test
    void ilClicDestroAlzaLoScanner(@TempDir Path mondo) {
        try (Partita p = new Partita(mondo)) {
            LocalPlayer io = p.mc.f_91074_;
            assertFalse(ScannerItem.inUso(io));
            p.alza();
            assertTrue(ScannerItem.inUso(io));
            assertEquals(UseAnim.SPYGLASS, io.m_21211_().m_41780_());
            // Read right after the click with no frame run since, so the remaining ticks still
            // equal the full 72000.
            assertEquals(72000, io.getUseItemRemainingTicks());
            assertEquals("[Bio Scanner, Hold it up to read a creature or a plant., A species already read reads faster.]",
                    io.m_21211_().m_41651_(io, TooltipFlag.NORMAL).stream().map(Component::getString).toList().toString());
        }
    }
}
