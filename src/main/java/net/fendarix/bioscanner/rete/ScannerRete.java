/*
 * Registers seven message types on BioScanner's channel and defines how each one is written, read
 * back from a buffer and handled. Each handler defers its work with enqueueWork and then marks the
 * packet as handled. Domanda, Vittoria and Imparato are handled using the sending player and do
 * nothing if there is none. Vittoria and Imparato also require a ScannerItem in either hand.
 * Risposta, SchedeInRete, Impostazioni and Archivio are sent to one player and applied in
 * client-side state. Ingressi sends the player's archive again on login, respawn and dimension
 * change.
 */
package net.fendarix.bioscanner.rete;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.fendarix.bioscanner.BioScanner;
import net.fendarix.bioscanner.BsImpostazioni;
import net.fendarix.bioscanner.client.ScannerArchivioClient;
import net.fendarix.bioscanner.client.ScannerSchermoProcedure;
import net.fendarix.bioscanner.item.ScannerItem;
import net.fendarix.bioscanner.lettura.Letture;
import net.fendarix.bioscanner.lettura.ScannerArchivio;
import net.fendarix.bioscanner.lettura.Schede;

/**
 * I messaggi della rete di Bioscanner. Il client chiede al server di
 * nominare un animale; il server, che conosce il mondo, prepara la
 * scheda e la rimanda.
 */
public class ScannerRete {

    /**
     * Each call pairs a class with its writer, its buffer constructor as the reader, and its
     * handler.
     */
    public static void registra() {
        BioScanner.aggiungiMessaggio(Domanda.class, Domanda::scrivi, Domanda::new, Domanda::gestisci);
        BioScanner.aggiungiMessaggio(Risposta.class, Risposta::scrivi, Risposta::new, Risposta::gestisci);
        BioScanner.aggiungiMessaggio(Vittoria.class, Vittoria::scrivi, Vittoria::new, Vittoria::gestisci);
        BioScanner.aggiungiMessaggio(Imparato.class, Imparato::scrivi, Imparato::new, Imparato::gestisci);
        BioScanner.aggiungiMessaggio(Archivio.class, Archivio::scrivi, Archivio::new, Archivio::gestisci);
        BioScanner.aggiungiMessaggio(SchedeInRete.class, SchedeInRete::scrivi, SchedeInRete::new, SchedeInRete::gestisci);
        BioScanner.aggiungiMessaggio(Impostazioni.class, Impostazioni::scrivi, Impostazioni::new, Impostazioni::gestisci);
    }

    /** All'ingresso, alla rinascita e al cambio di mondo il giocatore riceve il suo archivio. */
    @Mod.EventBusSubscriber
    public static class Ingressi {
        @SubscribeEvent
        public static void entra(PlayerEvent.PlayerLoggedInEvent e) {
            // The instanceof check keeps only ServerPlayer instances, which are what
            // ScannerArchivio.manda takes.
            if (e.getEntity() instanceof ServerPlayer chi) {
                ScannerArchivio.manda(chi);
            }
        }

        @SubscribeEvent
        public static void rinasce(PlayerEvent.PlayerRespawnEvent e) {
            if (e.getEntity() instanceof ServerPlayer chi)
                ScannerArchivio.manda(chi);
        }

        @SubscribeEvent
        public static void cambiaMondo(PlayerEvent.PlayerChangedDimensionEvent e) {
            if (e.getEntity() instanceof ServerPlayer chi)
                ScannerArchivio.manda(chi);
        }
    }

    /*
     * Il client chiede la scheda di un'entità; il server la prepara
     * e la rimanda: solo lui conosce specie e stato.
     */
    public static class Domanda {
        /**
         * The numeric entity id goes over the wire; the server looks the entity up again from it.
         */
        final int idEntita;

        public Domanda(int idEntita) {
            this.idEntita = idEntita;
        }

        public Domanda(FriendlyByteBuf buf) {
            this.idEntita = buf.readInt();
        }

        public static void scrivi(Domanda m, FriendlyByteBuf buf) {
            buf.writeInt(m.idEntita);
        }

        public static void gestisci(Domanda m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer chiede = ctx.get().getSender();
                if (chiede == null)
                    return;
                // The id is resolved from the sender when the queued task runs.
                Entity bersaglio = chiede.m_9236_().m_6815_(m.idEntita);
                // An id that no longer resolves ends the task without a reply, so the client gets
                // no answer to this request.
                if (bersaglio == null)
                    return; // è svanito nell'attesa
                List<Component> righe = Letture.perEntita(bersaglio);
                // The reply goes only to the asking player and carries the same id, so the client
                // can match it to its request.
                BioScanner.RETE.send(PacketDistributor.PLAYER.with(() -> chiede),
                        new Risposta(m.idEntita, righe, Letture.ramoPerEntita(bersaglio)));
            });
            ctx.get().setPacketHandled(true);
        }
    }

    /** La scheda per il client: i componenti attraversano la rete
     *  come stringhe. */
    public static class Risposta {
        final int idEntita;
        final List<String> righe;
        final String ramo;

        /**
         * Components are flattened with getString, so only their plain text reaches the client and
         * any styling is lost.
         */
        public Risposta(int idEntita, List<Component> righe, String ramo) {
            this.idEntita = idEntita;
            this.righe = new ArrayList<>();
            for (Component c : righe)
                this.righe.add(c.getString());
            this.ramo = ramo;
        }

        public Risposta(FriendlyByteBuf buf) {
            this.idEntita = buf.readInt();
            this.righe = new ArrayList<>();
            // Reads in the same order that scrivi writes: the id, the line count, the lines and
            // then ramo. Changing one side means changing the other.
            int quante = buf.m_130242_();
            for (int i = 0; i < quante; i++)
                righe.add(buf.m_130277_());
            this.ramo = buf.m_130277_();
        }

        public static void scrivi(Risposta m, FriendlyByteBuf buf) {
            buf.writeInt(m.idEntita);
            buf.m_130130_(m.righe.size());
            for (String s : m.righe)
                buf.m_130070_(s);
            buf.m_130070_(m.ramo);
        }

        public static void gestisci(Risposta m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> ScannerSchermoProcedure.rispostaDalServer(m.idEntita, m.righe, m.ramo));
            ctx.get().setPacketHandled(true);
        }
    }

    /** Concede tutti i criteri di un advancement, se non è già completo. */
    private static void premio(ServerPlayer chi, String nome) {
        // An unknown advancement name or an advancement already complete leaves the player
        // unchanged. Otherwise every criterion listed by the progress is awarded to the player.
        Advancement adv = chi.f_8924_.m_129889_().m_136041_(new ResourceLocation(nome));
        if (adv == null)
            return;
        AdvancementProgress p = chi.m_8960_().m_135996_(adv);
        if (p.m_8193_())
            return;
        for (String criterio : p.m_8219_())
            chi.m_8960_().m_135988_(adv, criterio);
    }

    /** Il client segnala la scena della giostra; il server controlla che il
     *  giocatore abbia lo scanner in mano e concede il premio. */
    public static class Vittoria {
        public Vittoria() {
        }

        public Vittoria(FriendlyByteBuf buf) {
        }

        public static void scrivi(Vittoria m, FriendlyByteBuf buf) {
        }

        public static void gestisci(Vittoria m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer chi = ctx.get().getSender();
                if (chi == null)
                    return;
                // The message is ignored unless the sender holds a ScannerItem in either hand.
                if (!(chi.m_21205_().m_41720_() instanceof ScannerItem)
                        && !(chi.m_21206_().m_41720_() instanceof ScannerItem))
                    return;
                // The advancement id is fixed; the message itself carries no data.
                ScannerRete.premio(chi, "bioscanner:chicken_jockey");
            });
            ctx.get().setPacketHandled(true);
        }
    }

    /** Il giocatore ha imparato una specie nuova: il server la annota
     *  nel suo archivio. */
    public static class Imparato {
        /**
         * The species string arrives from the client and is passed to ScannerArchivio.impara as
         * is.
         */
        final String specie;

        public Imparato(String specie) {
            this.specie = specie;
        }

        public Imparato(FriendlyByteBuf buf) {
            this.specie = buf.m_130277_();
        }

        public static void scrivi(Imparato m, FriendlyByteBuf buf) {
            buf.m_130070_(m.specie);
        }

        public static void gestisci(Imparato m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer chi = ctx.get().getSender();
                if (chi == null)
                    return;
                if (!(chi.m_21205_().m_41720_() instanceof ScannerItem)
                        && !(chi.m_21206_().m_41720_() instanceof ScannerItem))
                    return;
                ScannerArchivio.impara(chi, m.specie);
            });
            ctx.get().setPacketHandled(true);
        }
    }

    /** Le schede JSON, mandate dal server al client. */
    public static class SchedeInRete {
        final List<String> json;

        public SchedeInRete(List<String> json) {
            this.json = json;
        }

        public SchedeInRete(FriendlyByteBuf buf) {
            // Each string is read with the same maximum-length constant used when writing, so a
            // longer string makes decoding fail.
            int quante = buf.m_130242_();
            this.json = new ArrayList<>(quante);
            for (int i = 0; i < quante; i++)
                json.add(buf.m_130136_(FriendlyByteBuf.f_178333_));
        }

        public static void scrivi(SchedeInRete m, FriendlyByteBuf buf) {
            buf.m_130130_(m.json.size());
            for (String s : m.json)
                buf.m_130072_(s, FriendlyByteBuf.f_178333_);
        }

        public static void gestisci(SchedeInRete m, Supplier<NetworkEvent.Context> ctx) {
            // The received JSON strings are parsed on the client and replace its schede.
            ctx.get().enqueueWork(() -> Schede.dallaRete(m.json));
            ctx.get().setPacketHandled(true);
        }
    }

    /** Manda al client le impostazioni del mondo che lo riguardano
     *  (la velocità della scansione). */
    public static void mandaImpostazioni(ServerPlayer chi) {
        // Sends the scanner speed from the settings returned for the player's level.
        BioScanner.RETE.send(PacketDistributor.PLAYER.with(() -> chi),
                new Impostazioni(BsImpostazioni.get(chi.m_9236_()).ScannerSpeed));
    }

    public static class Impostazioni {
        final double velocita;

        public Impostazioni(double velocita) {
            this.velocita = velocita;
        }

        public Impostazioni(FriendlyByteBuf buf) {
            this.velocita = buf.readDouble();
        }

        public static void scrivi(Impostazioni m, FriendlyByteBuf buf) {
            buf.writeDouble(m.velocita);
        }

        public static void gestisci(Impostazioni m, Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                // A new settings object is built with only ScannerSpeed set, and every other field
                // keeps its default before the object is installed.
                BsImpostazioni i = new BsImpostazioni();
                i.ScannerSpeed = m.velocita;
                BsImpostazioni.metti(i);
            });
            ctx.get().setPacketHandled(true);
        }
    }

    public static void mandaSchede(ServerPlayer chi) {
        // Sends the JSON text of every scheda the server loaded.
        BioScanner.RETE.send(PacketDistributor.PLAYER.with(() -> chi),
                new SchedeInRete(Schede.perLaRete()));
    }

    /** L'archivio del giocatore arriva al client in blocco. */
    public static class Archivio {
        final List<String> specie;

        public Archivio(List<String> specie) {
            this.specie = specie;
        }

        public Archivio(FriendlyByteBuf buf) {
            // Reads a count and then that many strings, which mirrors scrivi.
            int quante = buf.m_130242_();
            this.specie = new ArrayList<>(quante);
            for (int i = 0; i < quante; i++)
                specie.add(buf.m_130277_());
        }

        public static void scrivi(Archivio m, FriendlyByteBuf buf) {
            buf.m_130130_(m.specie.size());
            for (String s : m.specie)
                buf.m_130070_(s);
        }

        public static void gestisci(Archivio m, Supplier<NetworkEvent.Context> ctx) {
            // The whole client-side archive is replaced, not merged with what the client already
            // had.
            ctx.get().enqueueWork(() -> ScannerArchivioClient.sostituisci(m.specie));
            ctx.get().setPacketHandled(true);
        }
    }
}
