// Stands in for Minecraft 1.20.1.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/** The client's copy of its server player: the same id and the same hands. */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, ServerPlayer onServer) {
        super(level);
        m_20234_(onServer.m_19879_());
        // Shared, not synced as in the game.
        hands = onServer.hands();
    }
}
