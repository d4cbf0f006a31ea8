/*
 * For an entity with UnderworldRace set, sets Nation to true, marks the variables for sync and
 * consumes one item from the given stack.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class UnderworldStarPriZaviershieniiIspolzovaniiaProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES)).UnderworldRace) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.Nation = true;
				_vars.markSyncDirty();
			}
			// The stack shrinks only inside this branch, so an entity of another race keeps the
			// item.
			itemstack.shrink(1);
		}
	}
}
