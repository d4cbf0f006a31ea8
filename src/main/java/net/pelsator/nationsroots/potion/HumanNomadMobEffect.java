/*
 * Defines a beneficial mob effect that raises attack knockback and attack damage while lowering
 * interaction range, max health, movement speed and scale. Every tick it runs a procedure that
 * receives only the level and the entity's current coordinates. The tick check always passes, and
 * a client extension hides the effect's icon from the HUD.
 */
package net.pelsator.nationsroots.potion;

import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.procedures.HumanNomadKazhdyiTikVoVriemiaEffiektaProcedure;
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
public class HumanNomadMobEffect extends MobEffect {
	public HumanNomadMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -9477531);
		withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.horse.angry")));
		// Amounts scale as amount × (amplifier + 1), so knockback rises by 0.5 at amplifier 0 and
		// by 1.0 at amplifier 1.
		addAttributeModifier(Attributes.ATTACK_KNOCKBACK, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.human_nomad_0"), 0.5, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.human_nomad_1"), 1, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ENTITY_INTERACTION_RANGE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.human_nomad_2"), -0.5, AttributeModifier.Operation.ADD_VALUE);
		// Negative ADD_VALUE amounts subtract from the attribute. Max health drops by 2 at
		// amplifier 0 and by 4 at amplifier 1, and interaction range drops by 0.5 and by 1.0.
		addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.human_nomad_3"), -2, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.human_nomad_4"), -0.01, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.SCALE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.human_nomad_5"), -0.01, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes applyEffectTick run on every tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		// The procedure gets the entity's coordinates as read on this tick, not the entity itself.
		// The base result is then returned and decides whether the effect stays active.
		HumanNomadKazhdyiTikVoVriemiaEffiektaProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ());
		return super.applyEffectTick(world, entity, amplifier);
	}

	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		event.registerMobEffect(new IClientMobEffectExtensions() {
			// Returning false keeps this effect's icon off the HUD while the modifiers still
			// apply.
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, NationsRootsModMobEffects.HUMAN_NOMAD.get());
	}
}
