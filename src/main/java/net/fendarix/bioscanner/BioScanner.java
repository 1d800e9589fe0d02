/*
 * Entry point of the mod: the constructor hooks this instance to the Forge event bus, attaches the
 * sound, item and creative-tab registers to the mod bus, then runs the other setup steps. RETE is
 * the one network channel, and aggiungiMessaggio gives each message type the next id in turn.
 * Delayed jobs go through a shared queue: fraQualcheTick adds them on the server thread, and
 * alTick counts them down at the end of each server tick, then runs and drops them.
 */
package net.fendarix.bioscanner;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.fendarix.bioscanner.lettura.LettoriDiSerie;
import net.fendarix.bioscanner.rete.ScannerRete;

@Mod(BioScanner.MODID)
public class BioScanner {
    public static final String MODID = "bioscanner";

    // Client e server si accettano solo se hanno la stessa versione del protocollo
    private static final String VERSIONE_PROTOCOLLO = "1";
    public static final SimpleChannel RETE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, MODID),
            () -> VERSIONE_PROTOCOLLO,
            VERSIONE_PROTOCOLLO::equals,
            VERSIONE_PROTOCOLLO::equals);
    /**
     * Ids start at 0 and rise by one per registration, so client and server must register messages
     * in the same order for the ids to match.
     */
    private static int idMessaggio = 0;

    public BioScanner() {
        // This registers the instance rather than the class, because alTick is a non-static
        // handler.
        MinecraftForge.EVENT_BUS.register(this);

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BsSuoni.REGISTRY.register(bus);
        BsItems.REGISTRY.register(bus);
        BsSchede.REGISTRY.register(bus);

        LettoriDiSerie.registraTutti();
        ScannerRete.registra();
    }

    // Registra un tipo di messaggio scambiato fra client e server.
    public static <T> void aggiungiMessaggio(Class<T> tipo,
                                             BiConsumer<T, FriendlyByteBuf> scrivi,
                                             Function<FriendlyByteBuf, T> leggi,
                                             BiConsumer<T, Supplier<NetworkEvent.Context>> gestisci) {
        RETE.registerMessage(idMessaggio, tipo, scrivi, leggi, gestisci);
        idMessaggio++;
    }

    // Lavori ritardati: si eseguono dopo un numero di tick.
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> lavori = new java.util.concurrent.ConcurrentLinkedQueue<>();

    /**
     * Calls from any thread outside the server thread group are dropped without notice, and the
     * job never runs.
     */
    public static void fraQualcheTick(int tick, Runnable cosa) {
        // Se siamo sul server thread, aggiungiamo il lavoro
        if (Thread.currentThread().getThreadGroup() == net.minecraftforge.fml.util.thread.SidedThreadGroups.SERVER) {
            lavori.add(new AbstractMap.SimpleEntry<>(cosa, tick));
        }
    }

    @SubscribeEvent
    public void alTick(net.minecraftforge.event.TickEvent.ServerTickEvent event) {
        // Eseguiamo i lavori ritardati
        if (event.phase == net.minecraftforge.event.TickEvent.Phase.END) {
            lavori.forEach(l -> {
                // The count drops before it is checked and must hit exactly zero, so tick should
                // be at least 1. With 3, the job runs at the end of the third server tick after it
                // was queued.
                l.setValue(l.getValue() - 1);
                if (l.getValue() == 0) l.getKey().run();
            });
            // Finished jobs are removed in a second pass, after every job has been counted down
            // once.
            lavori.removeIf(l -> l.getValue() == 0);
        }
    }

}
