/*
 * Returns the first description text for the nation highlighted in the choose_nations menu, chosen
 * by the player's race flag and the menu state. With a single race flag set, it follows
 * ConfirmNationButtonProcedure's mapping, so the text shown for a state describes the flag that
 * confirming would set. Nether state 3 is the exception and has no description of its own. Unlike
 * the confirm, it returns on the first match instead of letting later races overwrite earlier
 * ones.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DescriptionNationText1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Races are tested in the order Overworld, Underworld, Nether, End, and the first matching
		// race and state returns. With OverworldRace and EndRace both true and state 1, this
		// returns the tech_human text, while the confirm procedure would leave shulker_architect
		// set.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description1.tech_human").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description1.elves").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				return Component.translatable("nations_roots.description1.nomad_human").getString();
			}
		}
		// A true race flag whose state is not 1, 2 or 3 doesn't return. Control falls to the next
		// race check and, if none matches, to the empty text at the end.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description1.dwarf").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description1.sculked").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				return Component.translatable("nations_roots.description1.vampire").getString();
			}
		}
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).NetherRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description1.fireborn").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description1.withered").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				// Nether state 3 returns the same species_text.empty text as the fallback, while
				// the confirm procedure sets Nation for this state.
				return Component.translatable("nations_roots.species_text.empty").getString();
			}
		}
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				return Component.translatable("nations_roots.description1.shulker_architect").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				return Component.translatable("nations_roots.description1.ender_knight").getString();
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				return Component.translatable("nations_roots.description1.ender_tracker").getString();
			}
		}
		// Reached when no race flag is true or no state matched. A null entity instead returns the
		// plain empty string at the top.
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
