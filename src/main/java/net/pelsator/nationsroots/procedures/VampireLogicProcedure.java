/*
 * Returns true only when the entity has UnderworldRace set and its open MenuAccessor menu reports
 * 3 for "choose_nations". A non-player or another menu reads 0.0, so the result is false.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VampireLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES)).UnderworldRace && (entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 3) {
			return true;
		}
		return false;
	}
}
