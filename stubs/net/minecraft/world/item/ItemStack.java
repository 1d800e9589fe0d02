// Stands in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); }

    /**
     * Gives null for the empty stack, unlike Minecraft, which gives air.
     */
    public Item m_41720_() { return item; }

    public boolean m_41619_() { return item == null; }

    public int m_41779_() { return item == null ? 0 : item.m_8105_(this); }

    public UseAnim m_41780_() { return item == null ? UseAnim.NONE : item.m_6164_(this); }

    public Component m_41786_() { return Component.m_237115_(item.m_5524_()); }

    /** The name, then what the item adds. */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        // Minecraft's tooltip also lists enchantments and attributes.
        List<Component> righe = new ArrayList<>();
        righe.add(m_41786_());
        item.m_7373_(this, player == null ? null : player.m_9236_(), righe, flag);
        return righe;
    }
}
