// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EnderMan extends Mob implements NeutralMob, Enemy {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }

    /**
     * The carried block is a plain field, not synched entity data as in Minecraft.
     */
    private BlockState carried;
    private int angerTime;

    public BlockState m_32530_() { return carried; }

    public void setCarriedBlock(BlockState s) { carried = s; }

    public int m_6784_() { return angerTime; }

    public void m_7870_(int t) { angerTime = t; }
}
