// Stands in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public int permissionLevel;
    /** The system messages the player got, in order. */
    public final List<Component> chat = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    public PlayerAdvancements m_8960_() { return advancements; }

    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, permissionLevel); }

    /**
     * Only records the message; the game sends it to the player's client.
     */
    public void m_213846_(Component c) { chat.add(c); }

    /** The hands, shared with the client's copy of this player. */
    public ItemStack[] hands() { return hands; }

    /**
     * Skips the game's portal and position handling and returns nothing.
     */
    public void changeDimension(ServerLevel to) {
        ServerLevel from = m_284548_();
        from.removePlayer(this);
        level = to;
        to.addPlayer(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, to));
    }
}
