// Stands in for Minecraft 1.20.1.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** The client's view of the server's world: the same blocks and entities, its own player. */
public class ClientLevel extends Level {
    /**
     * Shared here, not synced copies as in the game.
     */
    public ClientLevel(ServerLevel world) { super(world.blocks(), world.entities()); }

    public boolean m_5776_() { return true; }
}
