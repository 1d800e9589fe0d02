// Stands in for Forge 47.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Fired on each mod bus once the mods are constructed: the DeferredRegisters fill in. */
public class RegisterEvent extends Event {}
