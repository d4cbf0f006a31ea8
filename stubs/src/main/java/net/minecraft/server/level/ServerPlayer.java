// Stand-in for the game's server player: game mode, connection, and the menus the server opens.
package net.minecraft.server.level;

import java.util.OptionalInt;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection;
	private GameType gameMode = GameType.CREATIVE;
	private int containerCounter;

	public ServerPlayer(ServerLevel level, Connection connection) {
		super(level);
		this.connection = new ServerGamePacketListenerImpl(connection, this);
		connection.player = this;
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) level;
	}

	public GameType getGameMode() {
		return gameMode;
	}

	/**
	 * False when the player was in that mode already.
	 */
	public boolean setGameMode(GameType gameMode) {
		if (this.gameMode == gameMode)
			return false;
		this.gameMode = gameMode;
		return true;
	}

	@Override
	public void setPermissionLevel(int permissionLevel) {
		super.setPermissionLevel(permissionLevel);
		connection.connection.send(client -> client.player.setPermissionLevel(permissionLevel));
	}

	/**
	 * Makes the menu here and has the client make its own from the menu type with the position as
	 * extra data.
	 */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != inventoryMenu) {
			if (provider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				doCloseContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		int id = containerCounter;
		MenuType<?> type = menu.getType();
		Component title = provider.getDisplayName();
		ByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos).unwrap();
		connection.connection.send(client -> Minecraft.getInstance().openMenu(type, id, title, extraData));
		return OptionalInt.of(id);
	}

	/**
	 * Closes the menu here and on the client.
	 */
	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		connection.connection.send(client -> {
			if (client.player.containerMenu.containerId == id)
				Minecraft.getInstance().player.clientSideCloseContainer();
		});
		doCloseContainer();
	}

	public void doCloseContainer() {
		super.closeContainer();
	}

	/**
	 * The client closed a menu; one that is no longer open here is ignored.
	 */
	public void handleContainerClose(int containerId) {
		if (containerMenu.containerId == containerId && containerMenu != inventoryMenu)
			doCloseContainer();
	}
}
