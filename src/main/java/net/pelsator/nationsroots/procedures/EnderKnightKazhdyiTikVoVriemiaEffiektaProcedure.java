/*
 * On each call, deals one point of drowning damage while the entity is in water and refreshes
 * Night Vision with the same 240/280-tick pattern used for the other races.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EnderKnightKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.isInWater() == true) {
			// holderOrThrow throws if the drown damage type is absent from the registry. The
			// damage applies on every call, so repeated calls keep hurting the entity for as long
			// as it stays in water.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.DROWN)), 1);
		}
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.NIGHT_VISION)) ? _livEnt.getEffect(MobEffects.NIGHT_VISION).getDuration() : 0) < 240) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 280, 0, false, false));
		}
	}
}
