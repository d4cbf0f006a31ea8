/*
 * Returns true only when the entity's UnderworldRace flag is set and the open menu's
 * "choose_nations" value is exactly 1.0. DescriptionNationText6Procedure maps this same pair to
 * the dwarf text.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DwarfLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) == true) && ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_nations", 0.0)
				: 0.0) == 1.0)) {
			return (true);
		} else {
			return (false);
		}
	}
}
