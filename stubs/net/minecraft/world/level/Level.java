// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** A world of blocks and entities; the client's level and the server's share them, each with its own players. */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));

    protected final Map<BlockPos, BlockState> blocks;
    protected final List<Entity> entities;
    protected final List<Player> players = new ArrayList<>();
    /** The light everywhere in this level, 0 to 15. */
    public int light = 15;

    protected Level(Map<BlockPos, BlockState> blocks, List<Entity> entities) {
        this.blocks = blocks;
        this.entities = entities;
    }

    public abstract boolean m_5776_();

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Always reports success, unlike Minecraft, which returns false when nothing changed.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /**
     * Gives one level-wide value for every position, unlike Minecraft, which reads the block and
     * sky light there.
     */
    public int m_46803_(BlockPos pos) { return light; }

    public boolean m_7967_(Entity e) { return entities.add(e); }

    public void addPlayer(Player p) { players.add(p); }

    public void removePlayer(Player p) { players.remove(p); }

    public List<Entity> all() {
        List<Entity> tutte = new ArrayList<>(entities);
        tutte.addAll(players);
        return tutte;
    }

    public Entity m_6815_(int id) {
        for (Entity e : all()) if (e.m_19879_() == id) return e;
        return null;
    }

    /** The entities other than except whose box touches area and that pass the filter. */
    public List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> fuori = new ArrayList<>();
        for (Entity e : all())
            if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(area) && filter.test(e)) fuori.add(e);
        return fuori;
    }
}
