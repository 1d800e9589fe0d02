// Stands in for Minecraft 1.20.1.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Who runs a command: here always a player, with its permission level. */
public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permission;

    public CommandSourceStack(ServerPlayer player, int permission) {
        this.player = player;
        this.permission = permission;
    }

    public boolean m_6761_(int level) { return permission >= level; }

    public ServerLevel m_81372_() { return player.m_284548_(); }

    public MinecraftServer m_81377_() { return player.f_8924_; }

    /**
     * broadcastToAdmins is ignored here, while in the game a true value can also relay the message
     * to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { player.m_213846_(message.get()); }

    public void m_81352_(Component message) { player.m_213846_(message); }
}
