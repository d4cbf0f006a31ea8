/*
 * When the entity's OverworldRace variable is true, sets its Nation variable and removes one item
 * from the stack. markSyncDirty flags the variable change for syncing. Otherwise neither the
 * variable nor the stack changes.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class OverworldStarPriZaviershieniiIspolzovaniiaProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.Nation = true;
				_vars.markSyncDirty();
			}
			itemstack.shrink(1);
		}
	}
}
