/*
 * Returns the localized spawn text for the species picked in the open menu. "choose_species"
 * states 1, 2, 3 and 4 map to the overworlders, dwellers, netherkins and endfolk world_spawn keys.
 * Any other state, including a non-player or a menu without MenuAccessor, falls back to a shared
 * key.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class WorldSpawnTextProcedure {
	public static String execute(Entity entity) {
		// A null entity yields a literal empty string rather than translated text.
		if (entity == null)
			return "";
		if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 1) {
			return Component.translatable("nations_roots.world_spawn.overworlders").getString();
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 2) {
			return Component.translatable("nations_roots.world_spawn.dwellers").getString();
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 3) {
			return Component.translatable("nations_roots.world_spawn.netherkins").getString();
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 4) {
			return Component.translatable("nations_roots.world_spawn.endfolk").getString();
		}
		// The fallback reuses the species_text empty key rather than a world_spawn key, so both
		// text procedures show the same text when nothing is picked.
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
