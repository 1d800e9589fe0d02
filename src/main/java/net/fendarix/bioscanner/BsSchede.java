/*
 * Deferred creative-tab register with one tab, bioscanner. Its builder gets the
 * itemGroup.bioscanner translation, a scanner stack as icon and a callback that adds only the
 * scanner.
 */
package net.fendarix.bioscanner;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BsSchede {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, BioScanner.MODID);

    /**
     * BsItems.SCANNER.get() sits inside lambdas, so the item is looked up only when the tab is
     * built or filled, after item registration.
     */
    public static final RegistryObject<CreativeModeTab> SCHEDA = BsSchede.REGISTRY.register("bioscanner", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.bioscanner"))
            .m_257737_(() -> new ItemStack(BsItems.SCANNER.get()))
            .m_257501_((parametri, dentro) -> dentro.m_246326_(BsItems.SCANNER.get()))
            .m_257652_());
}
