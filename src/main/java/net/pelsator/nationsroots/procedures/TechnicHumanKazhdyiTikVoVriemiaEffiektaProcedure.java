/*
 * Keeps Haste level I, with no particles, on a living entity for as long as this keeps being
 * called.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TechnicHumanKazhdyiTikVoVriemiaEffiektaProcedure {
	/**
	 * A non-living entity reads as 0 ticks left, but it then fails the LivingEntity check, so
	 * nothing is added.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Haste is refreshed to 280 ticks once fewer than 240 remain, on the server side only.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.HASTE)) ? _livEnt.getEffect(MobEffects.HASTE).getDuration() : 0) < 240) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HASTE, 280, 0, false, false));
		}
	}
}
