// Stands in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) {
        title = b.title;
        icon = b.icon;
        generator = b.generator;
    }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return title; }

    public ItemStack m_40787_() { return icon.get(); }

    /** The items the tab shows, from its generator. */
    public List<ItemStack> m_260957_() {
        // Runs the generator again on every call with empty parameters, unlike Minecraft, which
        // returns the items kept from its last content build.
        List<ItemStack> fuori = new ArrayList<>();
        generator.m_257865_(new ItemDisplayParameters(), i -> fuori.add(new ItemStack(i)));
        return fuori;
    }

    public static class Builder {
        private Component title = Component.m_237113_("");
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257941_(Component t) {
            title = t;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> i) {
            icon = i;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator g) {
            generator = g;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    /**
     * Empty here, unlike Minecraft's, which carries the enabled features, a permission flag and a
     * holder lookup.
     */
    public static class ItemDisplayParameters {}

    public interface Output {
        void m_246326_(ItemLike item);
    }
}
