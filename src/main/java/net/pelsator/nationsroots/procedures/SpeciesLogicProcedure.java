/*
 * Applies the species picked in the open menu, then moves the player on to the nations menu. A
 * "choose_species" state of 1 to 4 sets exactly one of OverworldRace, UnderworldRace, NetherRace
 * and EndRace, clears the other three and marks the variables for sync. Any other value leaves the
 * flags as they were. Whatever the choice, a server player is then put in survival mode, the
 * current container is closed and a ChooseNationsMenu is opened at the given position.
 */
package net.pelsator.nationsroots.procedures;

import io.netty.buffer.Unpooled;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.pelsator.nationsroots.world.inventory.ChooseNationsMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class SpeciesLogicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The state is read again for each branch. A non-player or a menu without MenuAccessor
		// reads 0.0 and matches no branch.
		if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 1) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.OverworldRace = true;
				// The other three flags are cleared explicitly so that only one race stays set
				// after switching.
				_vars.UnderworldRace = false;
				_vars.NetherRace = false;
				_vars.EndRace = false;
				_vars.markSyncDirty();
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 2) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.UnderworldRace = true;
				_vars.OverworldRace = false;
				_vars.NetherRace = false;
				_vars.EndRace = false;
				_vars.markSyncDirty();
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 3) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.NetherRace = true;
				_vars.OverworldRace = false;
				_vars.UnderworldRace = false;
				_vars.EndRace = false;
				_vars.markSyncDirty();
			}
		} else if ((entity instanceof Player _player && _player.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_species", 0.0) : 0.0) == 4) {
			{
				NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
				_vars.EndRace = true;
				_vars.OverworldRace = false;
				_vars.UnderworldRace = false;
				_vars.NetherRace = false;
				_vars.markSyncDirty();
			}
		}
		// This runs even when no branch matched, so the mode change and the menu switch do not
		// depend on a valid choice.
		if (entity instanceof ServerPlayer _player)
			_player.setGameMode(GameType.SURVIVAL);
		// Closing must come after the state reads above, because those reads go through
		// containerMenu.
		if (entity instanceof Player _player)
			_player.closeContainer();
		if (entity instanceof ServerPlayer _ent) {
			// The position built from the given coordinates goes both into the buffer that
			// ChooseNationsMenu receives and to openMenu.
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("ChooseNations");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh unpooled buffer carries only the block position as the menu's extra
					// data.
					return new ChooseNationsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
