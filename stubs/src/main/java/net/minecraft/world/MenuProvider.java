// Stand-in for the game's interface of the same name, with the loader's closing hint.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	Component getDisplayName();

	AbstractContainerMenu createMenu(int id, Inventory inventory, Player player);

	/**
	 * True: a menu that is open when this one opens is closed on the client too.
	 */
	default boolean shouldTriggerClientSideContainerClosingOnOpen() {
		return true;
	}
}
