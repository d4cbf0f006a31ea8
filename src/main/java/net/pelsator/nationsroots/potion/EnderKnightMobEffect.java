/*
 * Defines a beneficial mob effect that, while active, raises max health, scale, movement speed and
 * attack damage through attribute modifiers. On every tick it also runs a procedure with the level
 * and the affected entity. The base class calls shouldApplyEffectTickThisTick, which always allows
 * the tick, and then applyEffectTick. A client extension keeps the effect's icon off the HUD.
 */
package net.pelsator.nationsroots.potion;

import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.procedures.EnderKnightKazhdyiTikVoVriemiaEffiektaProcedure;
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
public class EnderKnightMobEffect extends MobEffect {
	public EnderKnightMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3381505);
		withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.shulker.shoot")));
		// Each modifier has its own id, so the four do not replace one another. The amount scales
		// as amount × (amplifier + 1): max health gets +2 at amplifier 0 and +4 at amplifier 1.
		addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.ender_knight_0"), 2, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.SCALE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.ender_knight_1"), 0.1, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.ender_knight_2"), 0.005, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.ender_knight_3"), 1, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes applyEffectTick run on every tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		EnderKnightKazhdyiTikVoVriemiaEffiektaProcedure.execute(world, entity);
		// Runs the procedure first, then returns the base result, which decides whether the effect
		// stays active.
		return super.applyEffectTick(world, entity, amplifier);
	}

	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		// Returning false from isVisibleInGui hides this effect from the on-screen effect display;
		// the effect itself still applies.
		event.registerMobEffect(new IClientMobEffectExtensions() {
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, NationsRootsModMobEffects.ENDER_KNIGHT.get());
	}
}
