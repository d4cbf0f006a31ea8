/*
 * When the entity's EndRace flag is set, sets its Nation flag, marks the player variables for
 * syncing and removes one item from the given stack. Otherwise nothing changes and the stack keeps
 * its count.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class EndStarPriZaviershieniiIspolzovaniiaProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) == true) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.Nation = true;
				_vars.markSyncDirty();
			}
			itemstack.shrink(1);
		}
	}
}
