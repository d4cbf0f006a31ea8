/*
 * Returns true when the open menu's "choose_species" value is exactly 4.0, the value
 * DescriptionTextProcedure maps to the endfolk text. Unlike the nation checks, it reads no race
 * flag.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EndLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 4.0)) {
			return (true);
		} else {
			return (false);
		}
	}
}
