/*
 * Returns the translated first description line for the species picked in the open menu. It reads
 * the menu value stored under "choose_species" and maps 1.0 through 4.0 onto four keys.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DescriptionTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Non-players and menus that are not a MenuAccessor give 0.0. That value, like any value
		// outside 1.0 to 4.0, falls through to the translated empty text; only a null entity gets
		// a raw empty string.
		if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_species", 0.0)
				: 0.0)) == 1.0) {
			return Component.translatable("nations_roots.description1.overworlders").getString();
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_species", 0.0)
				: 0.0)) == 2.0) {
			return Component.translatable("nations_roots.description1.dwellers").getString();
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_species", 0.0)
				: 0.0)) == 3.0) {
			return Component.translatable("nations_roots.description1.netherkins").getString();
		} else if (((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu
				? _menu.getMenuState(2, "choose_species", 0.0)
				: 0.0)) == 4.0) {
			return Component.translatable("nations_roots.description1.endfolk").getString();
		}
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
