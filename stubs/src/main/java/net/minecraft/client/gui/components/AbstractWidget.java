// Stand-in for the game's widget: bounds, visibility and a message it draws.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Draws only its message text at x, y, where the game's widget has each subclass render itself.
 */
public abstract class AbstractWidget implements GuiEventListener {
	protected int x, y, width, height;
	public boolean visible = true;
	protected Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (visible)
			guiGraphics.drawString(Minecraft.getInstance().font, getMessage(), x, y, -1, true);
	}
}
