package net.fendarix.bioscanner;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** Una partita in singolo sul gioco sostituto: un mondo, il suo server, il client e il suo giocatore (operatore). */
public class Partita implements AutoCloseable {
    public final MinecraftServer server;
    public final Minecraft mc;
    public final ServerPlayer giocatore;

    public Partita(Path mondo) {
        // Null means no extra datapack folder. Datapacks are read from inside the world folder
        // instead, as SchedeTest does.
        server = new MinecraftServer(mondo, null);
        mc = new Minecraft(server, 427, 240);
        giocatore = server.m_6846_().getPlayer(mc.f_91074_.m_19879_());
        // The player is made operator so /bioscanner works. Tests lower permissionLevel afterwards
        // to check refusal.
        server.m_6846_().op(giocatore);
    }

    /**
     * Registers an entity type under the given name and returns it, so it can initialise a static
     * field.
     */
    public static <T extends Entity> EntityType<T> tipo(String nome, EntityType<T> t) {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(nome), t);
        return t;
    }

    /** Lo scanner in mano e alzato, con un clic destro. */
    public void alza() {
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BsItems.SCANNER.get()));
        // Replaces whatever was in the main hand, then right-clicks.
        mc.startUseItem();
    }

    /** Mette una creatura a quella distanza davanti al giocatore, all'altezza dei suoi occhi. */
    public <T extends Entity> T davanti(T e, double distanza) {
        e.m_6034_(0, 1.0, distanza);
        mc.f_91073_.m_7967_(e);
        return e;
    }

    public void blocco(BlockState stato, int distanza) { mc.f_91073_.m_46597_(new BlockPos(0, 1, distanza), stato); }

    /** Un fotogramma dopo un tick del server: il testo che lo schermo mostra. */
    public List<String> fotogramma() { return disegna().texts; }

    public GuiGraphics disegna() {
        // Every frame follows exactly one server tick, so what the screen shows reflects that
        // tick.
        server.tickServer();
        return mc.renderFrame();
    }

    /** Il comando scritto dal giocatore; la risposta è l'ultimo messaggio che riceve. */
    public String comando(String riga) {
        // Runs on the server thread. If the player got no message, the answer is an empty string.
        server.executeBlocking(() -> server.m_129892_().performPrefixedCommand(giocatore.m_20203_(), riga));
        List<Component> chat = giocatore.chat;
        return chat.isEmpty() ? "" : chat.get(chat.size() - 1).getString();
    }

    /** Si abbassa lo scanner e si esce: lo schermo e il ronzio si spengono. */
    @Override
    public void close() {
        // Use stops before the last frame, so that frame turns the screen off while the server is
        // still running.
        mc.f_91074_.m_5810_();
        mc.renderFrame();
        server.close();
    }
}
