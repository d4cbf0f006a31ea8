// Stand-in for the game's damage types: the ones used here, registered under their ids.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Registered in code here; the game loads damage types from data packs.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> DROWN = register("drown");
	public static final ResourceKey<DamageType> ON_FIRE = register("on_fire");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");

	private static ResourceKey<DamageType> register(String name) {
		BuiltInRegistries.DAMAGE_TYPE.register(ResourceLocation.parse(name), new DamageType(name));
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse(name));
	}
}
