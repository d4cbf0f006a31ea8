/*
 * Returns true only when the player's open MenuAccessor menu reports 1 for "choose_species" at
 * index 2. No race variable is checked, and a non-player or another kind of menu reads as 0, which
 * gives false.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OverworldLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_species", 0.0).doubleValue()
				: 0) == 1);
	}
}
