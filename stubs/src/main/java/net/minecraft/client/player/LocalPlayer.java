// Stand-in for the game's client player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Connection connection;

	public LocalPlayer(ClientLevel level, Connection connection) {
		super(level);
		this.connection = connection;
		connection.player = this;
	}

	/**
	 * Closes the screen and tells the server which menu was closed.
	 */
	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		connection.send(server -> ((ServerPlayer) server.player).handleContainerClose(id));
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.getInstance().setScreen(null);
		super.closeContainer();
	}
}
