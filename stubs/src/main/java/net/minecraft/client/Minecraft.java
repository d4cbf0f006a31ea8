// Stand-in for the game's client: the local player, its level, the open screen and its connection.
package net.minecraft.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	public Connection connection;
	public Screen screen;
	public final Font font = new Font();
	public final int width = 427, height = 240;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, width, height);
	}

	/**
	 * Builds the menu from its type with the server's extra data and shows the screen registered
	 * for that type.
	 */
	public <T extends AbstractContainerMenu> void openMenu(MenuType<T> type, int id, Component title, ByteBuf extraData) {
		T menu = type.create(id, player.getInventory(), new RegistryFriendlyByteBuf(extraData, RegistryAccess.BUILT_IN));
		player.containerMenu = menu;
		setScreen(MenuScreens.create(type, menu, player.getInventory(), title));
	}

	public void tick() {
		if (connection != null)
			connection.handlePackets();
		if (screen != null)
			screen.tick();
	}
}
