/*
 * Returns true for a player with permission level 4. Anyone else gets true only when none of the
 * four race flags is set, and any single set flag gives false.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SpeciesButtonsLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player skips the permission test and falls through to the race checks.
		if (!(entity instanceof Player _plr && _plr.hasPermissions(4))) {
			if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) {
				return false;
			} else if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) {
				return false;
			} else if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).NetherRace) {
				return false;
			} else if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) {
				return false;
			}
		}
		return true;
	}
}
