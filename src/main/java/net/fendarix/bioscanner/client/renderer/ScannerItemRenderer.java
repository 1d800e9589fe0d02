package net.fendarix.bioscanner.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the Bio Scanner item from its extra models: a flat sprite in the GUI and in
 * frames, and otherwise the 3D model with a fullbright glow layer on top.
 *
 * <p>Each model is loaded by its {@link ModelResourceLocation} and handed to the
 * {@link ItemRenderer}, centered in the block.
 *
 * Registered from an {@link net.minecraftforge.client.extensions.common.IClientItemExtensions}
 * in ScannerItem.
 */
public class ScannerItemRenderer extends BlockEntityWithoutLevelRenderer {

    // The 3D model of the scanner.
    public static final ModelResourceLocation MODELLO = new ModelResourceLocation(
            "bioscanner", "scanner_3d", "inventory");

    // The glow layer: the parts that are drawn fullbright in m_108829_() below.
    public static final ModelResourceLocation LUCI = new ModelResourceLocation(
            "bioscanner", "scanner_glow", "inventory");

    // The simpler model used flat -- in the GUI and in a frame.
    public static final ModelResourceLocation SPRITE = new ModelResourceLocation(
            "bioscanner", "scanner_sprite", "inventory");

    /**
     * Built once per item extension, on first request, so the client is already up when this runs.
     */
    public ScannerItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(),
                Minecraft.m_91087_().m_167973_());
    }

    /**
     * Flat = in the GUI or in a frame. Anything else is drawn as the 3D model.
     */
    private static boolean piatto(ItemDisplayContext dove) {
        return dove == ItemDisplayContext.GUI
                || dove == ItemDisplayContext.FIXED;
    }

    /**
     * Flat contexts draw only the sprite, with no glow layer. Every other context draws the
     * housing and then the glow, so the glow lands on top.
     */
    @Override
    public void m_108829_(ItemStack pezzo, ItemDisplayContext dove, PoseStack posa,
            MultiBufferSource sorgente, int luce, int sovrapposizione) {
        ItemRenderer disegno = Minecraft.m_91087_().m_91291_();
        ModelManager modelli = Minecraft.m_91087_().m_91304_();

        // The caller's light and overlay pass through unchanged for the sprite.
        if (piatto(dove)) {
            pezzoIntero(disegno, pezzo, posa, sorgente, luce, sovrapposizione,
                    modelli.m_119422_(SPRITE));
            return;
        }

        // The housing: lit by whatever light it is given.
        pezzoIntero(disegno, pezzo, posa, sorgente, luce, sovrapposizione,
                modelli.m_119422_(MODELLO));

        // The screen and its LEDs: forced fullbright, so they read the same in the dark
        // as in the sun.
        pezzoIntero(disegno, pezzo, posa, sorgente, LightTexture.f_173040_,
                OverlayTexture.f_118083_, modelli.m_119422_(LUCI));
    }

    /**
     * One whole model, centered in the block.
     */
    private static void pezzoIntero(ItemRenderer disegno, ItemStack pezzo, PoseStack posa,
            MultiBufferSource sorgente, int luce, int sovrapposizione, BakedModel modello) {
        posa.m_85836_();
        // The baked model's own origin is the block's corner, so centering in a block needs
        // half on each axis.
        posa.m_85837_(0.5, 0.5, 0.5);
        // Always drawn as NONE, whatever the caller's context. The flat or 3D choice is made only
        // by which model is passed in.
        disegno.m_115143_(pezzo, ItemDisplayContext.NONE, false, posa,
                sorgente, luce, sovrapposizione, modello);
        posa.m_85849_();
    }

    /**
     * Mod bus, client side only. Every location looked up in m_108829_ is registered here, so a
     * new model must be added in both places.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD,
            value = Dist.CLIENT)
    public static class Registrazione {
        /**
         * All three models are registered together, because either branch of m_108829_ may ask for
         * any of them.
         */
        @SubscribeEvent
        public static void onModelli(ModelEvent.RegisterAdditional event) {
            event.register(MODELLO);
            event.register(LUCI);
            event.register(SPRITE);
        }
    }
}
