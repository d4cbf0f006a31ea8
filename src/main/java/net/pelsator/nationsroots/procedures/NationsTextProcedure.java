/*
 * Produces the display name of the nation picked in the open menu, as a resolved translation
 * string. The first true race variable is chosen in the order OverworldRace, UnderworldRace,
 * NetherRace, EndRace. Within that race, the menu's "choose_nations" state at index 2 picks one of
 * three keys for the values 1, 2 and 3. Any other case falls through to the empty species text.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NationsTextProcedure {
	public static String execute(Entity entity) {
		// A null entity gets an empty string rather than a translated text.
		if (entity == null)
			return "";
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) {
			// The state reads as 0 when the entity is not a player or its open menu is not a
			// MenuAccessor. Then none of the three branches match and the final fallback is
			// returned.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 1) {
				// getString turns the translatable component into plain text for the caller.
				return Component.translatable("nations_roots.nations_text.tech_human").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 2) {
				return Component.translatable("nations_roots.nations_text.elves").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 3) {
				return Component.translatable("nations_roots.nations_text.nomad_human").getString();
			}
		} else if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) {
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 1) {
				return Component.translatable("nations_roots.nations_text.dwarf").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 2) {
				return Component.translatable("nations_roots.nations_text.sculked").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 3) {
				return Component.translatable("nations_roots.nations_text.vampire").getString();
			}
		} else if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).NetherRace) {
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 1) {
				return Component.translatable("nations_roots.nations_text.fireborn").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 2) {
				return Component.translatable("nations_roots.nations_text.withered").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 3) {
				// Value 3 under NetherRace returns the same empty species text as the final
				// fallback.
				return Component.translatable("nations_roots.species_text.empty").getString();
			}
		} else if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) {
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 1) {
				return Component.translatable("nations_roots.nations_text.shulker_architect").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 2) {
				return Component.translatable("nations_roots.nations_text.ender_knight").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0).doubleValue()
					: 0) == 3) {
				return Component.translatable("nations_roots.nations_text.ender_tracker").getString();
			}
		}
		// Reached when no race flag is set, or when the state is not 1, 2 or 3, for example 0 with
		// no menu open.
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
