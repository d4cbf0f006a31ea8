/*
 * Picks the translated sixth description line for a nation choice. It pairs the race flag set in
 * the entity's player variables with the value the open menu holds under "choose_nations". Race
 * flags are tried in the order Overworld, Underworld, Nether, End, and within each race the values
 * 1.0, 2.0 and 3.0 map to their own keys. A set flag whose menu value matches none of them does
 * not end the search, so the next set flag is still tried before the final fallback.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DescriptionNationText6Procedure {
	public static String execute(Entity entity) {
		// A null entity yields a raw empty string, not the translated empty-text key that the
		// final fallback returns.
		if (entity == null)
			return "";
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) == true) {
			// The menu value is 0.0 whenever the entity is not a Player or its open container is
			// not a MenuAccessor, and 0.0 matches no branch, so such callers reach the fallback.
			// The value is read again for each branch, and the comparisons use exact double
			// equality, so a value such as 2.0000001 would match nothing.
			if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 1.0) {
				// getString resolves the translation key to plain text through the loaded
				// language, so callers receive display text rather than a Component.
				return Component.translatable("nations_roots.description6.tech_human").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 2.0) {
				return Component.translatable("nations_roots.description6.elves").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 3.0) {
				return Component.translatable("nations_roots.description6.nomad_human").getString();
			}
		}
		// Example: with OverworldRace and UnderworldRace both true and a menu value of 2.0, the
		// Overworld block has already returned the elves text, so this block is never reached.
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) == true) {
			if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 1.0) {
				return Component.translatable("nations_roots.description6.dwarf").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 2.0) {
				return Component.translatable("nations_roots.description6.sculked").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 3.0) {
				return Component.translatable("nations_roots.description6.vampire").getString();
			}
		}
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).NetherRace) == true) {
			if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 1.0) {
				return Component.translatable("nations_roots.description6.fireborn").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 2.0) {
				return Component.translatable("nations_roots.description6.withered").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 3.0) {
				return Component.translatable("nations_roots.species_text.empty").getString();
			}
		}
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) == true) {
			if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 1.0) {
				return Component.translatable("nations_roots.description6.shulker_architect").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 2.0) {
				return Component.translatable("nations_roots.description6.ender_knight").getString();
			} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
					? _menu.getMenuState(2, "choose_nations", 0.0)
					: 0.0)) == 3.0) {
				return Component.translatable("nations_roots.description6.ender_tracker").getString();
			}
		}
		// Reached when no race flag is set or the slot value is not 1.0, 2.0 or 3.0.
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
