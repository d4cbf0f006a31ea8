/*
 * Keeps Speed topped up on a living entity. Whenever less than 120 ticks of Speed remain, or it
 * has none, a fresh 180-tick level-one Speed is added on the server only, marked ambient and
 * without particles.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FingerOfTheEndKazhdyiTikVRukieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.SPEED) ? _livEnt.getEffect(MobEffects.SPEED).getDuration() : 0 : 0) < 120) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 180, 0, true, false));
			}
		}
	}
}
