// Stand-in for the game's attributes the mod names, with the player's base values.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.1);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 1);
	public static final Holder<Attribute> ATTACK_KNOCKBACK = register("attack_knockback", 0);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("knockback_resistance", 0);
	public static final Holder<Attribute> SCALE = register("scale", 1);
	public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = register("entity_interaction_range", 3);
	public static final Holder<Attribute> BLOCK_BREAK_SPEED = register("block_break_speed", 1);
	public static final Holder<Attribute> FALL_DAMAGE_MULTIPLIER = register("fall_damage_multiplier", 1);

	/**
	 * Values are not clamped here; each of the game's attributes has a range that its value is
	 * clamped to.
	 */
	private static Holder<Attribute> register(String name, double defaultValue) {
		ResourceLocation id = ResourceLocation.parse(name);
		BuiltInRegistries.ATTRIBUTE.register(id, new Attribute(defaultValue));
		return BuiltInRegistries.ATTRIBUTE.holder(id);
	}
}
