/*
 * Picks the third description line from the choose_species menu state: 1 overworlders, 2 dwellers,
 * 3 netherkins, 4 endfolk. Each is a description3 translation key whose resolved string is
 * returned, using the same state values as Description2TextProcedure.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Description3TextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The state is read again in each condition. A non-player entity, or a menu that isn't a
		// MenuAccessor, reads as 0.0 and matches none of these.
		if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) : 0.0) == 1) {
			return Component.translatable("nations_roots.description3.overworlders").getString();
		} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) : 0.0) == 2) {
			return Component.translatable("nations_roots.description3.dwellers").getString();
		} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) : 0.0) == 3) {
			return Component.translatable("nations_roots.description3.netherkins").getString();
		} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) : 0.0) == 4) {
			return Component.translatable("nations_roots.description3.endfolk").getString();
		}
		// This fallback serves unmatched states and differs from the plain empty string returned
		// for a null entity.
		return Component.translatable("nations_roots.species_text.empty").getString();
	}
}
