package net.pelsator.nationsroots.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SculkedKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An accessor that is not a Level counts as not bright, so darkness is skipped for it.
		if (world instanceof Level _lvl ? _lvl.isBrightOutside() : false) {
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
				// A missing effect reads as 0 ticks, so it is added at once. For example, 149
				// ticks left is below 150 and is replaced by a fresh 180-tick instance, while 150
				// or more is left alone.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DARKNESS) : false)
						? (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(MobEffects.DARKNESS).getDuration() : 0)
						: 0) < 150) {
					// Effects are added only on the logical server side, so a client-side call
					// changes nothing.
					if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 180, 0, false, false));
				}
			}
		}
		// Night vision uses a wider margin: it is refreshed below 240 ticks, back up to 280.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.NIGHT_VISION) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(MobEffects.NIGHT_VISION).getDuration() : 0)
				: 0) < 240) {
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 280, 0, false, false));
		}
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.REGENERATION) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(MobEffects.REGENERATION).getDuration() : 0)
				: 0) < 150) {
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 180, 0, false, false));
		}
	}
}
