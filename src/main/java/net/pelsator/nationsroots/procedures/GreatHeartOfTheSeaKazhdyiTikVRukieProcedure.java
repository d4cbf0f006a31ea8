/*
 * Grants buffs while a living entity holds an item of the same kind as the given stack in either
 * hand. Conduit Power and Luck are each renewed to 280 ticks when fewer than 240 remain. Strength
 * is renewed the same way, but only while the level reports rain or thunder. All effects are added
 * on the server side only, with default visibility.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GreatHeartOfTheSeaKazhdyiTikVRukieProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only the Item types are compared, so the stack's count and contents do not matter. A
		// non-living entity is checked against empty stacks.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == itemstack.getItem()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.CONDUIT_POWER) ? _livEnt.getEffect(MobEffects.CONDUIT_POWER).getDuration() : 0 : 0) < 240) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 280, 0));
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.LUCK) ? _livEnt.getEffect(MobEffects.LUCK).getDuration() : 0 : 0) < 240) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.LUCK, 280, 0));
				}
			}
			// The weather test comes first, so in clear weather Strength is not renewed and runs
			// out.
			if ((world.getLevelData().isThundering() || world.getLevelData().isRaining()) && (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.STRENGTH) ? _livEnt.getEffect(MobEffects.STRENGTH).getDuration() : 0 : 0) < 240) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 280, 0));
				}
			}
		}
	}
}
