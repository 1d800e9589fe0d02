// Stands in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    /** Walks the ray a sixteenth of a block at a time; the first block that is not air is hit. */
    default BlockHitResult m_45547_(ClipContext c) {
        double lungo = c.from.m_82554_(c.to);
        int passi = Math.max(1, (int) Math.ceil(lungo * 16));
        for (int i = 0; i <= passi; i++) {
            Vec3 p = c.from.m_82549_(c.to.m_82546_(c.from).m_82490_(i / (double) passi));
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            // Treats every non-air block as a full cube and ignores the context's block and fluid
            // modes, unlike Minecraft, which tests each block's shape.
            if (!m_8055_(pos).m_60795_()) {
                Optional<Vec3> dove = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1).m_82371_(c.from, c.to);
                return new BlockHitResult(dove.orElse(p), pos);
            }
        }
        return new BlockHitResult(c.to, null);
    }
}
