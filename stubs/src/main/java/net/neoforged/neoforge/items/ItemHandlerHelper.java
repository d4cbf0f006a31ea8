// Stand-in for the loader's helper: into the inventory, and what does not fit dropped at the player.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack rest = stack.copy();
		if (!player.getInventory().add(rest) && !player.level().isClientSide())
			player.drop(rest);
	}
}
