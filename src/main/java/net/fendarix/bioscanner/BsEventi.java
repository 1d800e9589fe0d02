/*
 * Forge-bus handlers for data and commands. Reloads add a Schede listener. Each datapack sync
 * pushes schede and settings to one player or to all online players. The /bioscanner speed
 * command, gated by a requires check on level 2, reports ScannerSpeed when given no argument. With
 * a multiplier it stores the new value, marks the save as changed and sends the settings to every
 * online player, so clients see the change at once.
 */
package net.fendarix.bioscanner;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.fendarix.bioscanner.lettura.Schede;
import net.fendarix.bioscanner.rete.ScannerRete;

@Mod.EventBusSubscriber(modid = BioScanner.MODID)
public class BsEventi {

    @SubscribeEvent
    public static void caricaSchede(AddReloadListenerEvent e) {
        e.addListener(new Schede());
    }

    @SubscribeEvent
    public static void mandaSchede(OnDatapackSyncEvent e) {
        // The event carries a single player when one client is being synced; when it is null, the
        // whole player list is synced instead.
        if (e.getPlayer() != null) {
            ScannerRete.mandaSchede(e.getPlayer());
            ScannerRete.mandaImpostazioni(e.getPlayer());
        } else for (ServerPlayer p : e.getPlayerList().m_11314_()) {
            ScannerRete.mandaSchede(p);
            ScannerRete.mandaImpostazioni(p);
        }
    }

    @SubscribeEvent
    public static void comandi(RegisterCommandsEvent e) {
        e.getDispatcher().register(
                        Commands.m_82127_("bioscanner")
                                .requires(s -> s.m_6761_(2))
                                .then(Commands.m_82127_("speed")
                                        .executes(c -> {
                                            // BsImpostazioni.get ignores which server level it is
                                            // given, so every dimension reads the same value.
                                            double v = BsImpostazioni.get(c.getSource().m_81372_()).ScannerSpeed;
                                            c.getSource().m_288197_(() -> Component.m_237110_("commands.bioscanner.speed.get", v), false);
                                            return 1;
                                        })
                                        .then(Commands.m_82129_("moltiplicatore", DoubleArgumentType.doubleArg(0, 20))
                                                .executes(c -> {
                                                    double v = DoubleArgumentType.getDouble(c, "moltiplicatore");
                                                    return metti(c.getSource(), v);
                                                }))));
    }

    /**
     * Returns 1 as the success count. The feedback call passes true here but false in the
     * read-only query above.
     */
    private static int metti(CommandSourceStack fonte, double v) {
        BsImpostazioni i = BsImpostazioni.get(fonte.m_81372_());
        i.ScannerSpeed = v;
        i.m_77762_(); // dice al gioco di (ri)scrivere il salvataggio
        for (ServerPlayer p : fonte.m_81377_().m_6846_().m_11314_())
            ScannerRete.mandaImpostazioni(p);
        fonte.m_288197_(() -> Component.m_237110_("commands.bioscanner.speed.set", v), true);
        return 1;
    }
}
