// Stands in for Forge 47.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    Map<Item, IClientItemExtensions> OF_ITEM = new ConcurrentHashMap<>();

    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }

    /** What the item handed over in its initializeClient, asked once per item. */
    static IClientItemExtensions of(ItemStack stack) {
        // Calls initializeClient on the first lookup of each item, where Forge calls it once while
        // the item is constructed.
        return OF_ITEM.computeIfAbsent(stack.m_41720_(), item -> {
            IClientItemExtensions[] dato = { DEFAULT };
            item.initializeClient(e -> dato[0] = e);
            return dato[0];
        });
    }
}
