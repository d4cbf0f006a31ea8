// Stand-in for the loader's interface of the same name.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Only the GUI visibility hook of the loader's interface is kept.
 */
public interface IClientMobEffectExtensions {
	Map<MobEffect, IClientMobEffectExtensions> BY_EFFECT = new HashMap<>();
	IClientMobEffectExtensions DEFAULT = new IClientMobEffectExtensions() {
	};

	static IClientMobEffectExtensions of(MobEffect effect) {
		return BY_EFFECT.getOrDefault(effect, DEFAULT);
	}

	default boolean isVisibleInGui(MobEffectInstance instance) {
		return true;
	}
}
