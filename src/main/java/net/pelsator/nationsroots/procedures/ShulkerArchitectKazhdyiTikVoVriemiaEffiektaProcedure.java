package net.pelsator.nationsroots.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ShulkerArchitectKazhdyiTikVoVriemiaEffiektaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An absent effect reads as 0. For example, 239 ticks left triggers a refresh to 280, and
		// the add runs only on the server side.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.RESISTANCE) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getEffect(MobEffects.RESISTANCE).getDuration() : 0)
				: 0) < 240) {
			if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 280, 0, false, false));
		}
	}
}
