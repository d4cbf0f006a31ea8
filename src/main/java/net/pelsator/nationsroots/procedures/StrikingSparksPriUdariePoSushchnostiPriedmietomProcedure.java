/*
 * Sets the given entity on fire for eight seconds, and ignores a null entity.
 */
package net.pelsator.nationsroots.procedures;

import net.minecraft.world.entity.Entity;

public class StrikingSparksPriUdariePoSushchnostiPriedmietomProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.igniteForSeconds(8);
	}
}
