// Stands in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    public float f_20886_;
    private float yHeadRot;
    /** What is in each hand: main, then off. */
    protected ItemStack[] hands = { ItemStack.f_41583_, ItemStack.f_41583_ };
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    /** Every living entity has health, speed and armour; the given attributes come on top. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level, Attribute... more) {
        // Attributes come from this fixed list, not from the defaults registered for the entity
        // type as in the game.
        super(type, level);
        Attribute[] tutti = new Attribute[more.length + 3];
        tutti[0] = Attributes.f_22276_;
        tutti[1] = Attributes.f_22279_;
        tutti[2] = Attributes.f_22284_;
        System.arraycopy(more, 0, tutti, 3, more.length);
        attributes = new AttributeMap(tutti);
        health = m_21233_();
    }

    public boolean m_6087_() { return !m_213877_(); }

    public boolean m_6162_() { return false; }

    public AttributeMap m_21204_() { return attributes; }

    public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }

    /**
     * A missing attribute throws NullPointerException here, where the game throws
     * IllegalArgumentException.
     */
    public double m_21133_(Attribute a) { return attributes.m_22146_(a).m_22135_(); }

    public float m_21223_() { return health; }

    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }

    public float m_285755_() { return 0.0f; }

    @Override
    public void m_5616_(float v) { yHeadRot = v; }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    public void m_6672_(InteractionHand hand) {
        ItemStack s = m_21120_(hand);
        if (s.m_41619_() || m_6117_()) return;
        useItem = s;
        usedHand = hand;
        useItemRemaining = s.m_41779_();
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public ItemStack m_21211_() { return useItem; }

    public InteractionHand m_7655_() { return usedHand; }

    public int getUseItemRemainingTicks() { return useItemRemaining; }

    /** One tick of holding the used item; it stops when its time is up or it left the hand. */
    public void tick() {
        // Only counts down item use; the game's tick also runs all the entity's other updates.
        if (!m_6117_()) return;
        if (m_21120_(usedHand) != useItem || --useItemRemaining <= 0) m_5810_();
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }
}
