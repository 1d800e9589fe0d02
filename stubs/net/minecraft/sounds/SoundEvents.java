// Stands in for Minecraft 1.20.1.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder.Reference<SoundEvent> f_12170_ = new Holder.Reference<>(SoundEvent.m_262824_(new ResourceLocation("block.note_block.bit")));
}
