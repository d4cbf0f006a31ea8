/*
 * Defines a beneficial mob effect that raises block break speed, knockback resistance, max health
 * and movement speed, and lowers the fall-damage multiplier. Every tick it runs a procedure that
 * receives only the affected entity. Ticking is allowed on every tick, and a client extension
 * keeps the effect's icon off the HUD.
 */
package net.pelsator.nationsroots.potion;

import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.procedures.TechnicHumanKazhdyiTikVoVriemiaEffiektaProcedure;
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
public class TechnicHumanMobEffect extends MobEffect {
	public TechnicHumanMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -338358);
		withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.piston.extend")));
		// Each amount scales as amount × (amplifier + 1), so block break speed gains 0.1 at
		// amplifier 0 and 0.2 at amplifier 1.
		addAttributeModifier(Attributes.BLOCK_BREAK_SPEED, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.technic_human_0"), 0.1, AttributeModifier.Operation.ADD_VALUE);
		// A negative ADD_VALUE lowers the fall-damage multiplier by 0.05 at amplifier 0 and by 0.1
		// at amplifier 1.
		addAttributeModifier(Attributes.FALL_DAMAGE_MULTIPLIER, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.technic_human_1"), -0.05, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.technic_human_2"), 0.05, AttributeModifier.Operation.ADD_VALUE);
		// Max health gains 6 at amplifier 0 and 12 at amplifier 1.
		addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.technic_human_3"), 6, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nations_roots", "effect.technic_human_4"), 0.015, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes applyEffectTick run on every tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		TechnicHumanKazhdyiTikVoVriemiaEffiektaProcedure.execute(entity);
		// Runs the procedure before the base tick and returns the base result, which decides
		// whether the effect remains.
		return super.applyEffectTick(world, entity, amplifier);
	}

	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		event.registerMobEffect(new IClientMobEffectExtensions() {
			// Returning false hides this effect from the HUD display while its modifiers stay in
			// force.
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, NationsRootsModMobEffects.TECHNIC_HUMAN.get());
	}
}
