/*
 * Each tick while active, applyEffectTick gives the fireborn procedure the server level and the
 * entity, without coordinates, then returns the base class's result. On the client, an extension
 * registered through RegisterClientExtensionsEvent hides the effect from the effect display.
 */
package net.pelsator.nationsroots.potion;

import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.procedures.FirebornKazhdyiTikVoVriemiaEffiektaProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Beneficial effect that runs its procedure every tick while active.
 */
@EventBusSubscriber
public class FirebornMobEffect extends MobEffect {
	public FirebornMobEffect() {
		// The int after the category is the effect colour in packed form.
		super(MobEffectCategory.BENEFICIAL, -39424);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// True for every duration and amplifier, so the procedure runs once per tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		FirebornKazhdyiTikVoVriemiaEffiektaProcedure.execute(world, entity);
		// The procedure cannot alter this boolean; the base class alone decides whether the effect
		// instance is kept.
		return super.applyEffectTick(world, entity, amplifier);
	}

	@SubscribeEvent
	public static void registerMobEffectExtensions(RegisterClientExtensionsEvent event) {
		event.registerMobEffect(new IClientMobEffectExtensions() {
			public boolean isVisibleInGui(MobEffectInstance effect) {
				return false;
			}
		}, NationsRootsModMobEffects.FIREBORN.get());
	}
}
