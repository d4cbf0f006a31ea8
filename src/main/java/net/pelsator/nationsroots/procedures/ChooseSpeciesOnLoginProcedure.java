/*
 * Runs on each login with the player's own position, so a player with no race meets the species
 * screen again on every login. That position travels in the open-menu data, and ChooseSpeciesMenu
 * reads it back.
 */
package net.pelsator.nationsroots.procedures;

import io.netty.buffer.Unpooled;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.pelsator.nationsroots.world.inventory.ChooseSpeciesMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class ChooseSpeciesOnLoginProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Opens the species menu at x, y, z for a player who has none of the four race flags set.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
		if (_vars.OverworldRace || _vars.UnderworldRace || _vars.NetherRace || _vars.EndRace)
			return;
		// Only a server player can open a menu; for any other entity the call ends here with
		// nothing done.
		if (entity instanceof ServerPlayer _ent) {
			// containing floors each coordinate, so (-0.5, 64.2, 3.9) gives (-1, 64, 3).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("ChooseSpecies");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu reads its position from this fresh buffer, while
					// openMenu's second argument sends the same _bpos to the client, so both sides
					// read one BlockPos.
					return new ChooseSpeciesMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
