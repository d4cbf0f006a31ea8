/*
 * Keeps two effects topped up on each call: Slowness while it is bright outside and the sky is
 * visible from the entity's block, and Night Vision at all times.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DwarfKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _lvl ? _lvl.isBrightOutside() : false) {
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
				// The effect is re-applied only when fewer than 150 ticks remain, for 180 ticks at
				// amplifier 0, not ambient and with particles hidden. A missing effect counts as 0
				// remaining, so it is added at once.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.SLOWNESS)) ? _livEnt.getEffect(MobEffects.SLOWNESS).getDuration() : 0) < 150) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 180, 0, false, false));
				}
			}
		}
		// Night Vision follows the same refresh pattern with a 240-tick threshold and a 280-tick
		// duration, and like Slowness it is added only on the server side.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.NIGHT_VISION)) ? _livEnt.getEffect(MobEffects.NIGHT_VISION).getDuration() : 0) < 240) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 280, 0, false, false));
		}
	}
}
