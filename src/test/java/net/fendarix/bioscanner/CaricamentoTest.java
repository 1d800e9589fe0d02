/*
 * After the mod loader runs, checks that each registered piece is found under its id: the mod
 * object, the scanner item, both sounds, the creative tab and the network channel. It then posts
 * the command and model events, each to its own bus, and checks their results. A second test
 * checks the tab's title and its first item.
 */
package net.fendarix.bioscanner;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.fendarix.bioscanner.client.renderer.ScannerItemRenderer;
import net.fendarix.bioscanner.item.ScannerItem;
import org.junit.jupiter.api.Test;

// Lavoro 1: il gioco carica la mod e tutto finisce registrato.
class CaricamentoTest {
    @Test
    void laModCaricataRegistraTutto() {
        ModLoader.loadMods();
        assertInstanceOf(BioScanner.class, ModLoader.getMod("bioscanner"));
        assertInstanceOf(ScannerItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("bioscanner:scanner")));
        assertSame(BsSuoni.RONZIO.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bioscanner:scanner_sound")));
        assertSame(BsSuoni.DIN.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bioscanner:scanner_popup")));
        assertSame(BsSchede.SCHEDA.get(), ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("bioscanner:bioscanner")));
        assertEquals(new ResourceLocation("bioscanner:bioscanner"), BioScanner.RETE.getName());
        // The channel must declare exactly seven message types; adding or removing a packet means
        // changing this count.
        assertEquals(7, BioScanner.RETE.messageTypes().size());

        // I sottoscrittori stanno sul loro bus: i comandi sul bus di Forge, i modelli su quello della mod.
        CommandDispatcher<CommandSourceStack> d = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(d));
        // A fresh dispatcher must gain exactly one root node from the mod's command registration.
        assertEquals(1, d.getRoot().children.size());
        ModelEvent.RegisterAdditional modelli = new ModelEvent.RegisterAdditional();
        // Posted through ModLoader instead of the Forge bus, so it reaches subscribers on the mod
        // bus; the extra model list must then contain the renderer's sprite.
        ModLoader.postEvent(modelli);
        assertTrue(modelli.models().contains(ScannerItemRenderer.SPRITE));
    }

    // Lavoro 3: la scheda creativa della mod.
    @Test
    void laSchedaCreativaMostraLoScanner() {
        ModLoader.loadMods();
        assertEquals("Bio Scanner", BsSchede.SCHEDA.get().m_40786_().getString());
        // The first item the tab displays must be the scanner.
        assertSame(BsItems.SCANNER.get(), BsSchede.SCHEDA.get().m_260957_().get(0).m_41720_());
    }
}
