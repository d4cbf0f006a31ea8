/*
 * Returns true only when the player's open MenuAccessor menu reports 2 for "choose_species", so
 * non-players and other menus give false. Unlike the nation checks, it reads no player variable.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UnderworldLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 2) {
			return true;
		}
		return false;
	}
}
