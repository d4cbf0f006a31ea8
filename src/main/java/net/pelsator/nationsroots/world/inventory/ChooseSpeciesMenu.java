/*
 * Backs the species screen and has no slots. It is built on each side from the open data and keeps
 * the player, their level, a block position and a string-keyed state map shared through
 * MenuAccessor.
 */
package net.pelsator.nationsroots.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ChooseSpeciesMenu extends AbstractContainerMenu implements NationsRootsModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public ChooseSpeciesMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(NationsRootsModMenus.CHOOSE_SPECIES.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Reads the BlockPos that the login procedure writes; a buffer without one cannot build
		// this menu.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
