// Stands in for Minecraft 1.20.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    /** A hit on the block at pos; a null pos is a miss. */
    public BlockHitResult(Vec3 location, BlockPos pos) {
        super(location);
        this.pos = pos;
    }

    public BlockPos m_82425_() { return pos; }

    public Type m_6662_() { return pos == null ? Type.MISS : Type.BLOCK; }
}
