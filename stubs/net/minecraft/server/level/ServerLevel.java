// Stands in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage storage;

    public ServerLevel(MinecraftServer server, Map<BlockPos, BlockState> blocks, List<Entity> entities, Path dataDir) {
        super(blocks, entities);
        this.server = server;
        this.storage = new DimensionDataStorage(dataDir);
    }

    public boolean m_5776_() { return false; }

    public MinecraftServer m_7654_() { return server; }

    public DimensionDataStorage m_8895_() { return storage; }

    /** What a client level shows of this world: the same blocks and entities. */
    public Map<BlockPos, BlockState> blocks() { return blocks; }

    public List<Entity> entities() { return entities; }
}
