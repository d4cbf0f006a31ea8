/*
 * Picks the localized text for the second description line shown while a player chooses a nation,
 * from two inputs: which race-group flag is set in the player's attached variables and the numeric
 * "choose_nations" state of the menu the player has open. Groups are tested in the fixed order
 * Overworld, Underworld, Nether, End, and inside a group states 1, 2 and 3 select one of three
 * "nations_roots.description2.*" keys. The key is turned into a plain string with getString, so
 * the result follows the current language.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DescriptionNationText2Procedure {
	// Returns the second description line for the nation chosen ("choose_nations" menu state 1-3) within the player's race group.
	public static String execute(Entity entity) {
		// A null entity yields the raw empty string, not the translated "species_text.empty" text
		// that every other miss returns.
		if (entity == null)
			return "";
		// A group returns only on a state of 1, 2 or 3, so if more than one race flag is true the
		// earliest group in this order wins, and a group seeing any other state falls through to
		// the next flag.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) {
			// The state reads as 0.0 when the entity is not a Player or its open container menu is
			// not a MenuAccessor; 0.0 matches no branch, so such callers end at the empty-text
			// fallback. The double is compared with int literals after widening, so 1.0 matches 1
			// but a value such as 1.5 matches nothing.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description2.tech_human").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description2.elves").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 3) {
				return Component.translatable("nations_roots.description2.nomad_human").getString();
			}
		}
		// Reached when the Overworld flag is false or its state was outside 1-3; the same
		// three-way choice then runs over the Underworld keys.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) {
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description2.dwarf").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description2.sculked").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 3) {
				return Component.translatable("nations_roots.description2.vampire").getString();
			}
		}
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).NetherRace) {
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description2.fireborn").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description2.withered").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 3) {
				// The Nether group has no third description2 key: state 3 returns the empty-text
				// key directly, so a Nether player with state 3 gets empty text and the End check
				// below is never reached.
				return Component.translatable("nations_roots.species_text.empty").getString();
			}
		}
		// End is checked last, so it is used only when no earlier flag matched a state of 1-3.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) {
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description2.shulker_architect").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description2.ender_knight").getString();
			} else if ((entity instanceof Player _plr && _plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) == 3) {
				return Component.translatable("nations_roots.description2.ender_tracker").getString();
			}
		}
		// This is reached with no race flag set, or with a state outside 1-3.
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
