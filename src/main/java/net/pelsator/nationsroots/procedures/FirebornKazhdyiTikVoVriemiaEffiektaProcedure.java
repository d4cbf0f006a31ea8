/*
 * Applies effects to an entity on each call. While it is in water it takes one point of drowning
 * damage. On the server, a hidden Fire Resistance is renewed to 280 ticks whenever fewer than 240
 * remain.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FirebornKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.isInWater()) {
			// The damage type is looked up in the world's registry, and the one point is applied
			// on every call while the entity is in water.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.DROWN)), 1);
		}
		// A non-living entity or one without the effect counts as 0 ticks. The 40-tick gap between
		// the threshold and the new duration renews the effect before it runs out when this is
		// called every tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE) ? _livEnt.getEffect(MobEffects.FIRE_RESISTANCE).getDuration() : 0 : 0) < 240) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
				_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 280, 0, false, false));
			}
		}
	}
}
