/*
 * Deferred register for two sound events, RONZIO (scanner_sound) and DIN (scanner_popup). Each is
 * built from a resource location in the mod namespace whose path equals its registry name.
 */
package net.fendarix.bioscanner;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BsSuoni {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, BioScanner.MODID);

    public static final RegistryObject<SoundEvent> RONZIO = BsSuoni.REGISTRY.register("scanner_sound", () -> SoundEvent.m_262824_(new ResourceLocation(BioScanner.MODID, "scanner_sound")));
    public static final RegistryObject<SoundEvent> DIN = BsSuoni.REGISTRY.register("scanner_popup", () -> SoundEvent.m_262824_(new ResourceLocation(BioScanner.MODID, "scanner_popup")));
}
