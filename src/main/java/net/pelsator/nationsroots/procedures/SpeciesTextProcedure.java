/*
 * Returns the localized description of the species currently picked in the open menu.
 * "choose_species" states 1, 2, 3 and 4 map to the overworlders, dwellers, netherkins and endfolk
 * keys. Any other state, including a non-player or a menu without MenuAccessor, maps to the empty
 * key.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SpeciesTextProcedure {
	public static String execute(Entity entity) {
		// A null entity yields a literal empty string, not the translated empty text.
		if (entity == null)
			return "";
		if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 1) {
			// getString resolves the translatable key to plain text, so callers get a String
			// rather than a Component.
			return Component.translatable("nations_roots.species_text.overworlders").getString();
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 2) {
			return Component.translatable("nations_roots.species_text.dwellers").getString();
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 3) {
			return Component.translatable("nations_roots.species_text.netherkins").getString();
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 4) {
			return Component.translatable("nations_roots.species_text.endfolk").getString();
		}
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
