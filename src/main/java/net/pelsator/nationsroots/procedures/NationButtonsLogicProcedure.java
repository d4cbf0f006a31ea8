/*
 * Players with permission level 4 always pass. Any other entity passes only if its Nation variable
 * is true.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NationButtonsLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _plr ? _plr.hasPermissions(4) : false) {
			// Repeats the if's own test, so this branch yields true.
			return (entity instanceof Player _plr && _plr.hasPermissions(4));
		} else {
			return (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).Nation);
		}
	}
}
