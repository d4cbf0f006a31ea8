/*
 * Keeps effects topped up on each call: Slowness only in a biome that passes the temperature test,
 * and Night Vision and Regeneration always.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class ElvesKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The biome's base temperature is scaled by 100 and compared to 2 by exact float equality,
		// so only biomes whose scaled value lands exactly on 2.0 trigger Slowness.
		if ((((world.getBiome(BlockPos.containing(x, y, z))).value()).getBaseTemperature() * 100f) == 2) {
			if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.SLOWNESS)) ? _livEnt.getEffect(MobEffects.SLOWNESS).getDuration() : 0) < 150) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 180, 0, false, false));
			}
		}
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.NIGHT_VISION)) ? _livEnt.getEffect(MobEffects.NIGHT_VISION).getDuration() : 0) < 240) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 280, 0, false, false));
		}
		// Regeneration uses the same 150-tick threshold and 180-tick refresh as Slowness, while
		// Night Vision uses 240 and 280. Each effect is added only on the server side, with
		// particles hidden.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.REGENERATION)) ? _livEnt.getEffect(MobEffects.REGENERATION).getDuration() : 0) < 150) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 180, 0, false, false));
		}
	}
}
