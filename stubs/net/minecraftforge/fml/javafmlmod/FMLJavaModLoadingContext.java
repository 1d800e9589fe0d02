// Stands in for Forge 47.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final ThreadLocal<FMLJavaModLoadingContext> ATTUALE = new ThreadLocal<>();
    private final IEventBus modBus;

    private FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }

    /** The context of the mod being constructed; the loader sets it around the constructor. */
    public static FMLJavaModLoadingContext get() { return ATTUALE.get(); }

    public static void set(IEventBus modBus) { ATTUALE.set(modBus == null ? null : new FMLJavaModLoadingContext(modBus)); }

    public IEventBus getModEventBus() { return modBus; }
}
