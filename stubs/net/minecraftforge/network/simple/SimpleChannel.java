// Stands in for Forge 47.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** A channel whose messages cross as bytes: written by their writer, read back by their reader, then handled. */
public class SimpleChannel {
    private record Tipo<T>(int id, Class<T> type, BiConsumer<T, FriendlyByteBuf> writer,
            Function<FriendlyByteBuf, T> reader, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Tipo<?>> perClasse = new LinkedHashMap<>();
    private final Map<Integer, Tipo<?>> perId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <T> void registerMessage(int id, Class<T> type, BiConsumer<T, FriendlyByteBuf> writer,
            Function<FriendlyByteBuf, T> reader, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
        Tipo<T> t = new Tipo<>(id, type, writer, reader, handler);
        perClasse.put(type, t);
        perId.put(id, t);
    }

    public ResourceLocation getName() { return name; }

    public Collection<Class<?>> messageTypes() { return perClasse.keySet(); }

    /** To the client of that player, if one is connected. */
    public void send(PacketDistributor.PacketTarget target, Object msg) {
        Minecraft mc = Minecraft.m_91087_();
        // Only a client running in this same process can receive, where Forge sends over that
        // player's own connection.
        if (mc == null || mc.f_91074_ == null || mc.f_91074_.m_19879_() != ((ServerPlayer) target.target).m_19879_()) return;
        consegna(msg, null, mc::execute);
    }

    /** From the client to the integrated server, as its player. */
    public void sendToServer(Object msg) {
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer sender = mc.m_91092_().m_6846_().getPlayer(mc.f_91074_.m_19879_());
        consegna(msg, sender, mc.m_91092_()::execute);
    }

    @SuppressWarnings("unchecked")
    private <T> void consegna(T msg, ServerPlayer sender, Executor side) {
        Tipo<T> t = (Tipo<T>) perClasse.get(msg.getClass());
        if (t == null) throw new IllegalArgumentException("Invalid message " + msg.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(t.id());
        t.writer().accept(msg, buf);
        Tipo<Object> arrivo = (Tipo<Object>) perId.get(buf.m_130242_());
        Object letto = arrivo.reader().apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sender, side);
        // The handler runs at once on the calling thread, not on a network thread as in Forge;
        // enqueueWork then hands work to the given executor.
        arrivo.handler().accept(letto, () -> ctx);
    }
}
