// Stands in for Minecraft 1.20.1.
package net.minecraft.server.players;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<ServerPlayer> m_11314_() { return players; }

    public ServerPlayer getPlayer(int id) {
        for (ServerPlayer p : players) if (p.m_19879_() == id) return p;
        return null;
    }

    /** A player joins: in the world, then the datapack sync and the login event. */
    public void placeNewPlayer(ServerPlayer p) {
        players.add(p);
        p.m_284548_().addPlayer(p);
        MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(this, p));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
    }

    /** A new player object in place of the dead one, with the same id and the PlayerPersisted data. */
    public ServerPlayer respawn(ServerPlayer old) {
        // The game respawns in the player's respawn dimension; this stub always uses m_129783_'s
        // level.
        ServerPlayer p = new ServerPlayer(server, server.m_129783_());
        p.m_20234_(old.m_19879_());
        CompoundTag dati = old.getPersistentData();
        if (dati.m_128441_("PlayerPersisted")) p.getPersistentData().m_128365_("PlayerPersisted", dati.m_128469_("PlayerPersisted"));
        old.m_284548_().removePlayer(old);
        players.set(players.indexOf(old), p);
        p.m_284548_().addPlayer(p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
        return p;
    }

    /** Makes the player an operator (permission level 4). */
    public void op(ServerPlayer p) { p.permissionLevel = 4; }
}
