/*
 * Defines a beneficial mob effect that raises max health and scale, lowers movement speed and
 * interaction range, and adds a fall-damage multiplier modifier. Every tick it runs a procedure
 * that receives only the affected entity. The tick check always allows ticking, and a client
 * extension hides the effect from the HUD.
 */
package net.pelsator.nationsroots.potion;

import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.procedures.ShulkerArchitectKazhdyiTikVoVriemiaEffiektaProcedure;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber
public class ShulkerArchitectMobEffect extends MobEffect {
	public ShulkerArchitectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3381505);
		withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.shulker.shoot")));
		// Each amount scales as amount × (amplifier + 1), so max health gains 6 at amplifier 0 and
		// 12 at amplifier 1. Speed loses 0.01 and 0.02 at those levels.
		addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.shulker_architect_0"), 6, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.SCALE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.shulker_architect_1"), 0.01, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.shulker_architect_2"), -0.01, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.shulker_architect_3"), -0.5, AttributeModifier.Operation.ADD_VALUE);
		// Unlike the other modifiers, this one uses ADD_MULTIPLIED_TOTAL, which multiplies the
		// attribute's final value by one plus the scaled amount instead of adding to the base.
		addAttributeModifier(Attributes.FALL_DAMAGE_MULTIPLIER, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.shulker_architect_4"), 0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes applyEffectTick run on every tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		ShulkerArchitectKazhdyiTikVoVriemiaEffiektaProcedure.execute(entity);
		// Runs the procedure before the base tick and passes on the base result, which decides
		// whether the effect stays active.
		return super.applyEffectTick(world, entity, amplifier);
	}

	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		event.registerMobEffect(new IClientMobEffectExtensions() {
			// Returning false hides this effect's icon from the HUD without removing its
			// modifiers.
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, NationsRootsModMobEffects.SHULKER_ARCHITECT.get());
	}
}
