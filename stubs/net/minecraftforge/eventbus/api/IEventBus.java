// Stands in for Forge 47.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    /** Hands the event to every subscriber whose parameter type it is; true if it was canceled. */
    boolean post(Event event);
}
