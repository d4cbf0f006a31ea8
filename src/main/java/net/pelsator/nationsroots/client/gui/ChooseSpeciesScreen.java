/*
 * Client screen for choosing a species. It draws a background with one of four world icons, chosen
 * by logic procedures run against the player, then a title, a place-of-appearance line and three
 * description lines from text procedures. A slider with whole values 1 to 4 is synced with the
 * menu through sendMenuStateUpdate and updateMenuState, and a flag blocks echoing a received value
 * back. The confirm button is shown only while SpeciesButtonsLogicProcedure returns true, checked
 * every tick, and a click sends a ChooseSpeciesButtonMessage to the server and runs its handler
 * locally.
 */
package net.pelsator.nationsroots.client.gui;

import net.pelsator.nationsroots.init.NationsRootsModScreens;
import net.pelsator.nationsroots.network.ChooseSpeciesButtonMessage;
import net.pelsator.nationsroots.procedures.Description2TextProcedure;
import net.pelsator.nationsroots.procedures.Description3TextProcedure;
import net.pelsator.nationsroots.procedures.DescriptionTextProcedure;
import net.pelsator.nationsroots.procedures.EndLogicProcedure;
import net.pelsator.nationsroots.procedures.NetherLogicProcedure;
import net.pelsator.nationsroots.procedures.OverworldLogicProcedure;
import net.pelsator.nationsroots.procedures.SpeciesButtonsLogicProcedure;
import net.pelsator.nationsroots.procedures.SpeciesTextProcedure;
import net.pelsator.nationsroots.procedures.UnderworldLogicProcedure;
import net.pelsator.nationsroots.procedures.WorldSpawnTextProcedure;
import net.pelsator.nationsroots.world.inventory.ChooseSpeciesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class ChooseSpeciesScreen extends AbstractContainerScreen<ChooseSpeciesMenu> implements NationsRootsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	/**
	 * The player passed to every procedure on this screen.
	 */
	private final Player entity;
	private Button button_confirm;
	private ExtendedSlider choose_species;

	public ChooseSpeciesScreen(ChooseSpeciesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero size makes leftPos/topPos the screen centre, so all drawing and widget offsets
		// are measured from the centre.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	/**
	 * Raised only while updateMenuState applies a received slider value, so applyValue does not
	 * send it back.
	 */
	private boolean menuStateUpdateActive = false;

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only slider updates (type 2) named choose_species with a numeric state are applied;
		// anything else is ignored.
		if (elementType == 2 && elementState instanceof Number number && name.equals("choose_species")) {
			choose_species.setValue(number.doubleValue());
		}
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		return true;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/choose_species.png"), this.leftPos - 88, this.topPos - 96, 0, 0, 256, 256, 256, 256);
		// All four icons share one 16x16 position, so when several checks pass, the last one drawn
		// is the one visible.
		if (OverworldLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/overworld_star.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (UnderworldLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/underworld_star.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (NetherLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/nether_flame_star.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		// The End check uses the nether_end_star texture.
		if (EndLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/nether_end_star.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (GLFW code 256) closes the container through the player instead of only the
		// screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Passes left-button drags to the focused widget so the slider can be dragged.
		if (getFocused() != null && isDragging() && button == 0)
			return getFocused().mouseDragged(mouseX, mouseY, button, dragX, dragY);
		return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each text is drawn twice: dark gray (0xFF333333) offset one pixel right and down, then
		// white (-1) on top, giving a shadow.
		guiGraphics.drawString(this.font, SpeciesTextProcedure.execute(entity), -45, -76, -13421773, false);
		guiGraphics.drawString(this.font, WorldSpawnTextProcedure.execute(entity), -71, -43, -13421773, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_species.label_description_of_the_race1"), -71, -26, -13421773, false);
		// The shadow uses the key ending in appearance1, and the white pass at 273 uses the key
		// ending in appearance.
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_species.label_place_of_appearance1"), -71, -55, -13421773, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_species.label_place_of_appearance"), -72, -56, -1, false);
		guiGraphics.drawString(this.font, DescriptionTextProcedure.execute(entity), -72, -12, -13421773, false);
		guiGraphics.drawString(this.font, Description2TextProcedure.execute(entity), -72, -3, -13421773, false);
		guiGraphics.drawString(this.font, Description3TextProcedure.execute(entity), -72, 6, -13421773, false);
		guiGraphics.drawString(this.font, SpeciesTextProcedure.execute(entity), -46, -77, -1, false);
		guiGraphics.drawString(this.font, WorldSpawnTextProcedure.execute(entity), -72, -44, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_species.label_description_of_the_race"), -72, -27, -1, false);
		guiGraphics.drawString(this.font, DescriptionTextProcedure.execute(entity), -73, -13, -1, false);
		guiGraphics.drawString(this.font, Description2TextProcedure.execute(entity), -73, -4, -1, false);
		guiGraphics.drawString(this.font, Description3TextProcedure.execute(entity), -73, 5, -1, false);
	}

	@Override
	public void init() {
		super.init();
		button_confirm = Button.builder(Component.translatable("gui.nations_roots.choose_species.button_confirm"), e -> {
			// Checked again on click since visibility changes only once per tick.
			if (SpeciesButtonsLogicProcedure.execute(entity)) {
				// Button id 0 goes to the server with the menu coordinates, and the same handler
				// runs immediately on the client.
				ClientPacketDistributor.sendToServer(new ChooseSpeciesButtonMessage(0, x, y, z));
				ChooseSpeciesButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + -72, this.topPos + 54, 145, 20).build();
		this.addRenderableWidget(button_confirm);
		// Min 1, max 4, start 1, step 1, no decimals: the slider takes only the values 1 to 4.
		choose_species = new ExtendedSlider(this.leftPos + -72, this.topPos + 88, 145, 20, Component.translatable("gui.nations_roots.choose_species.choose_species_prefix"), Component.translatable("gui.nations_roots.choose_species.choose_species_suffix"), 1, 4, 1, 1, 0, true) {
			@Override
			protected void applyValue() {
				if (!menuStateUpdateActive)
					menu.sendMenuStateUpdate(entity, 2, "choose_species", this.getValue(), false);
			}
		};
		this.addRenderableWidget(choose_species);
		// Sends the starting value of 1 so the menu matches the new slider; this repeats whenever
		// init runs again, e.g. on resize.
		if (!menuStateUpdateActive)
			menu.sendMenuStateUpdate(entity, 2, "choose_species", choose_species.getValue(), false);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Refreshed every tick from the procedure's current result.
		button_confirm.visible = SpeciesButtonsLogicProcedure.execute(entity);
	}
}
