/*
 * Weapon-style item whose hits run a procedure on the entity that was struck.
 */
package net.pelsator.nationsroots.item;

import net.pelsator.nationsroots.procedures.StrikingSparksPriUdariePoSushchnostiPriedmietomProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StrikingSparksItem extends Item {
	public StrikingSparksItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		super.hurtEnemy(itemstack, entity, sourceentity);
		// Runs after the base hit handling and gets only the target; the attacker in sourceentity
		// is not passed on.
		StrikingSparksPriUdariePoSushchnostiPriedmietomProcedure.execute(entity);
	}
}
