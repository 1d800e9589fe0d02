// Stands in for Minecraft 1.20.1.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    protected float f_119573_ = 1.0f, pitch = 1.0f;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_, f_119582_;
    protected int f_119579_;

    /**
     * Source and random are dropped here, while the game's class keeps both.
     */
    protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) { location = event.m_11660_(); }

    public ResourceLocation m_7904_() { return location; }
}
