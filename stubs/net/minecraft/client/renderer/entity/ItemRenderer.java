// Stands in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/** Draws items; it records each model it drew and its light. */
public class ItemRenderer {
    public record Drawn(BakedModel model, int light) {}

    public final List<Drawn> drawn = new ArrayList<>();

    /** An item as the game draws it in a place: its inventory model. */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Takes the inventory model as it is; Minecraft's lookup also applies the item's model
        // overrides.
        BakedModel model = Minecraft.m_91087_().m_91304_().m_119422_(new ModelResourceLocation(id.m_135827_(), id.m_135815_(), "inventory"));
        m_115143_(stack, context, false, new PoseStack(), null, light, OverlayTexture.f_118083_, model);
    }

    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose,
            MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        // There is no empty-stack check here; Minecraft draws nothing for an empty stack.
        if (model.m_7521_()) {
            IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, context, pose, buffers, light, overlay);
            return;
        }
        drawn.add(new Drawn(model, light));
    }
}
