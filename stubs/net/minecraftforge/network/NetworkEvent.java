// Stands in for Forge 47.
package net.minecraftforge.network;

import java.util.concurrent.Executor;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private final Executor side;
        private boolean handled;

        public Context(ServerPlayer sender, Executor side) {
            this.sender = sender;
            this.side = side;
        }

        /** The player who sent it, on the server; null on the client. */
        public ServerPlayer getSender() { return sender; }

        public void enqueueWork(Runnable work) { side.execute(work); }

        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
