/*
 * Returns true only when the entity's OverworldRace variable is set and its open MenuAccessor menu
 * reports 3 for "choose_nations" at index 2. With no player, another kind of menu or no value, the
 * state reads as 0 and the result is false.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HumanNomadLogicProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace && (entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
				: 0) == 3);
	}
}
