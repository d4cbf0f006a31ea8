// Stand-in for the loader's event of the same name.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	/**
	 * Duplicates overwrite here; the loader throws instead.
	 */
	public void registerMobEffect(IClientMobEffectExtensions extensions, MobEffect... effects) {
		for (MobEffect effect : effects)
			IClientMobEffectExtensions.BY_EFFECT.put(effect, extensions);
	}
}
