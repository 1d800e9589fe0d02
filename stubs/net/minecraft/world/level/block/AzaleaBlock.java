// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class AzaleaBlock extends BushBlock implements BonemealableBlock {
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean client) {
        // Requires air above, unlike Minecraft, which only requires that there is no fluid there.
        return level.m_8055_(pos.m_7494_()).m_60795_();
    }
}
