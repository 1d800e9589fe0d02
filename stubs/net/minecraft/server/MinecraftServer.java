// Stands in for Minecraft 1.20.1.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Stream;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import org.apache.logging.log4j.LogManager;

/** The server of one world, on its own thread; it ticks when asked (tickServer), as often as the host likes. */
public class MinecraftServer implements AutoCloseable {
    private final Path datapacks;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> new Thread(SidedThreadGroups.SERVER, r, "Server thread"));
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private Commands commands;

    /** Opens the world in its folder; its datapacks are the folders inside datapacks (world/datapacks if null). */
    public MinecraftServer(Path world, Path datapacks) {
        ModLoader.loadMods();
        this.datapacks = datapacks != null ? datapacks : world.resolve("datapacks");
        levels.put(Level.f_46428_, new ServerLevel(this, new ConcurrentHashMap<BlockPos, BlockState>(), new CopyOnWriteArrayList<Entity>(), world.resolve("data")));
        levels.put(Level.f_46429_, new ServerLevel(this, new ConcurrentHashMap<BlockPos, BlockState>(), new CopyOnWriteArrayList<Entity>(), world.resolve("DIM-1/data")));
        reloadResources();
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public PlayerList m_6846_() { return playerList; }

    public ServerAdvancementManager m_129889_() { return advancements; }

    public Commands m_129892_() { return commands; }

    /** Runs the task on the server thread at its next tick. */
    public void execute(Runnable task) { tasks.add(task); }

    /** Runs the task on the server thread now, and waits for it. */
    public void executeBlocking(Runnable task) {
        // Any thread in the server group passes as the server thread here, while the game checks
        // for its single server thread.
        if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
            task.run();
            return;
        }
        try {
            thread.submit(task).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** One tick: the queued tasks, then the tick events. */
    public void tickServer() {
        executeBlocking(() -> {
            for (Runnable r; (r = tasks.poll()) != null; ) {
                try {
                    r.run();
                } catch (RuntimeException e) {
                    LogManager.getLogger().error("Error executing task on Server", e);
                }
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            // Nothing runs between START and END here, while the game ticks its levels and players
            // in between.
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        });
    }

    /** Start and /reload: commands, then every reload listener on the mod's data and the world's datapacks, then the sync. */
    public void reloadResources() {
        executeBlocking(() -> {
            commands = new Commands();
            MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
            List<Path> pacchi = new ArrayList<>();
            if (Files.isDirectory(datapacks)) {
                try (Stream<Path> s = Files.list(datapacks)) {
                    s.filter(Files::isDirectory).sorted().forEach(pacchi::add);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            ResourceManager dati = new ResourceManager("data", pacchi);
            AddReloadListenerEvent e = new AddReloadListenerEvent();
            e.addListener(advancements);
            MinecraftForge.EVENT_BUS.post(e);
            for (PreparableReloadListener l : e.getListeners()) l.reload(dati);
            MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(playerList, null));
        });
    }

    /** Writes the saved data that changed. */
    public void saveEverything() { executeBlocking(() -> levels.values().forEach(l -> l.m_8895_().save())); }

    @Override
    public void close() {
        saveEverything();
        thread.shutdown();
    }
}
