package net.pelsator.nationsroots.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HumanNomadKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only a position is passed in, so Speed goes to the nearest player within 1 block of it.
		Entity entity = world.getNearestPlayer(x, y, z, 1, false);
		if (entity == null)
			return;
		// Refreshed to 280 ticks once fewer than 240 remain, on the server side only.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.SPEED)) ? _livEnt.getEffect(MobEffects.SPEED).getDuration() : 0) < 240) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 280, 0, false, false));
		}
	}
}
