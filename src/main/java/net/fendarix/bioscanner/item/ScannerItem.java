package net.fendarix.bioscanner.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.fendarix.bioscanner.client.renderer.ScannerItemRenderer;

/**
 * The Bio Scanner.
 *
 * <p>Using it does nothing by itself: right-click starts a long hold in the
 * {@code SPYGLASS} pose, and {@link #inUso} tells whether an entity is holding it up.
 */
public class ScannerItem extends Item {
    public ScannerItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41503_(0));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // Two tooltip lines keyed as m_5524_() plus ".description_0" and ".description_1". A
        // language file needs both keys; the first line is grey and the second dark grey.
        list.add(
                Component.m_237115_(m_5524_() + ".description_0").m_130940_(ChatFormatting.GRAY));
        list.add(
                Component.m_237115_(m_5524_() + ".description_1").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        // The device is held up to the eye like a spyglass.
        return UseAnim.SPYGLASS;
    }

    /**
     * 72000 ticks at 20 per second is 3600 s, one hour of holding.
     */
    @Override
    public int m_8105_(ItemStack itemstack) {
        // A long hold, so the pose lasts as long as the button is held.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // Only starts the hold and hands back the same stack; nothing is consumed or changed.
        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
    }

    /**
     * Whether this entity is currently using a scanner.
     */
    public static boolean inUso(LivingEntity chi) {
        // False for null, and false when the item in use is anything other than a scanner.
        return chi != null
                && chi.m_6117_()
                && chi.m_21211_().m_41720_() instanceof ScannerItem;
    }

    /**
     * Draws the Bio Scanner through {@link ScannerItemRenderer}.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Created on first request and then reused, rather than being built when
                // initializeClient runs.
                if (renderer == null)
                    renderer = new ScannerItemRenderer();
                return renderer;
            }
        });
    }
}
