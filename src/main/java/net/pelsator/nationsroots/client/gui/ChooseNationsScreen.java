/*
 * Client screen for choosing a nation. It draws a fixed background with an icon on top, where the
 * icon is chosen by per-nation procedures run against the player, then a title and six description
 * lines taken from text procedures. A slider with whole values 1 to 3 stays in step with the menu:
 * changes go out through sendMenuStateUpdate and come back in through updateMenuState, and a flag
 * stops an incoming value from being sent straight back. The confirm button is visible only while
 * NationButtonsLogicProcedure returns true, which is re-checked every tick. Clicking it sends a
 * ChooseNationsButtonMessage to the server and runs the same handler on the client.
 */
package net.pelsator.nationsroots.client.gui;

import net.pelsator.nationsroots.init.NationsRootsModScreens;
import net.pelsator.nationsroots.network.ChooseNationsButtonMessage;
import net.pelsator.nationsroots.procedures.DescriptionNationText1Procedure;
import net.pelsator.nationsroots.procedures.DescriptionNationText2Procedure;
import net.pelsator.nationsroots.procedures.DescriptionNationText3Procedure;
import net.pelsator.nationsroots.procedures.DescriptionNationText4Procedure;
import net.pelsator.nationsroots.procedures.DescriptionNationText5Procedure;
import net.pelsator.nationsroots.procedures.DescriptionNationText6Procedure;
import net.pelsator.nationsroots.procedures.DwarfLogicProcedure;
import net.pelsator.nationsroots.procedures.ElfLogicProcedure;
import net.pelsator.nationsroots.procedures.EnderKnightLogicProcedure;
import net.pelsator.nationsroots.procedures.EnderTrackerLogicProcedure;
import net.pelsator.nationsroots.procedures.FirebornLogicProcedure;
import net.pelsator.nationsroots.procedures.HumanNomadLogicProcedure;
import net.pelsator.nationsroots.procedures.NationButtonsLogicProcedure;
import net.pelsator.nationsroots.procedures.NationsTextProcedure;
import net.pelsator.nationsroots.procedures.SculkedLogicProcedure;
import net.pelsator.nationsroots.procedures.ShulkerArchitectLogicProcedure;
import net.pelsator.nationsroots.procedures.TechnicHumanLogicProcedure;
import net.pelsator.nationsroots.procedures.VampireLogicProcedure;
import net.pelsator.nationsroots.procedures.WitheredLogicProcedure;
import net.pelsator.nationsroots.world.inventory.ChooseNationsMenu;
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

public class ChooseNationsScreen extends AbstractContainerScreen<ChooseNationsMenu> implements NationsRootsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu and only passed on in the button message.
	 */
	private final int x, y, z;
	/**
	 * The player that every logic and text procedure on this screen is evaluated against.
	 */
	private final Player entity;
	private Button button_confirm;
	private ExtendedSlider choose_nations;

	public ChooseNationsScreen(ChooseNationsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a zero size, AbstractContainerScreen centres leftPos and topPos on the screen, so
		// every offset below is measured from the screen centre; e.g. the 256x256 background at
		// -88,-96 spans from centre-88 to centre+168 horizontally.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	/**
	 * True only while updateMenuState is applying a value received from the menu; the slider's
	 * applyValue reads it.
	 */
	private boolean menuStateUpdateActive = false;

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Set before setValue so that applyValue, if setValue triggers it, skips sending; cleared
		// afterwards so user changes are sent again.
		menuStateUpdateActive = true;
		// Type 2 is the element type this screen uses for its slider in sendMenuStateUpdate; other
		// types, other names and non-number states are ignored.
		if (elementType == 2 && elementState instanceof Number number && name.equals("choose_nations")) {
			choose_nations.setValue(number.doubleValue());
		}
		menuStateUpdateActive = false;
	}

	@Override
	public boolean isPauseScreen() {
		// In single-player the game pauses while this screen is open.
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
		// All icons go to the same 16x16 spot, so if several procedures return true, later blits
		// cover earlier ones and the order of these checks decides which icon shows.
		if (TechnicHumanLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/technic_human.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (ElfLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/elf.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (HumanNomadLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/human_nomad.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		// This icon sits two pixels higher than the others.
		if (DwarfLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/gnomes.png"), this.leftPos + -73, this.topPos + -83, 0, 0, 16, 16, 16, 16);
		if (SculkedLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/echo_shard.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (VampireLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/vampire.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (FirebornLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/fireborn.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (WitheredLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/withered.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (ShulkerArchitectLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/shulker.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		if (EnderKnightLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/enderman.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
		// Shares the enderman texture with the check above.
		if (EnderTrackerLogicProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("nations_roots:textures/screens/enderman.png"), this.leftPos + -73, this.topPos + -81, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code; closing through the player closes the container as
		// well, not only the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Left-button drags go to the focused widget, so the slider keeps following the mouse
		// while it is held.
		if (getFocused() != null && isDragging() && button == 0)
			return getFocused().mouseDragged(mouseX, mouseY, button, dragX, dragY);
		return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos/topPos; each text is drawn in dark gray
		// (0xFF333333) one pixel right and down, then again in white (-1), which gives a drop
		// shadow.
		guiGraphics.drawString(this.font, NationsTextProcedure.execute(entity), -45, -76, -13421773, false);
		// The shadow pass draws the key ending in race1, and the white pass draws the key ending
		// in race.
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_nations.label_description_of_the_race1"), -72, -58, -13421773, false);
		guiGraphics.drawString(this.font, DescriptionNationText1Procedure.execute(entity), -72, -48, -13421773, false);
		guiGraphics.drawString(this.font, DescriptionNationText2Procedure.execute(entity), -72, -39, -13421773, false);
		guiGraphics.drawString(this.font, DescriptionNationText3Procedure.execute(entity), -72, -30, -13421773, false);
		guiGraphics.drawString(this.font, DescriptionNationText4Procedure.execute(entity), -72, -21, -13421773, false);
		guiGraphics.drawString(this.font, DescriptionNationText5Procedure.execute(entity), -72, -12, -13421773, false);
		guiGraphics.drawString(this.font, DescriptionNationText6Procedure.execute(entity), -72, -3, -13421773, false);
		guiGraphics.drawString(this.font, NationsTextProcedure.execute(entity), -46, -77, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_nations.label_description_of_the_race"), -73, -59, -1, false);
		guiGraphics.drawString(this.font, DescriptionNationText1Procedure.execute(entity), -73, -49, -1, false);
		guiGraphics.drawString(this.font, DescriptionNationText2Procedure.execute(entity), -73, -40, -1, false);
		guiGraphics.drawString(this.font, DescriptionNationText3Procedure.execute(entity), -73, -31, -1, false);
		// Drawn only once, in white, with no shadow pass.
		guiGraphics.drawString(this.font, Component.translatable("gui.nations_roots.choose_nations.label_empty"), -70, -5, -1, false);
		guiGraphics.drawString(this.font, DescriptionNationText4Procedure.execute(entity), -73, -22, -1, false);
		guiGraphics.drawString(this.font, DescriptionNationText5Procedure.execute(entity), -73, -13, -1, false);
		guiGraphics.drawString(this.font, DescriptionNationText6Procedure.execute(entity), -73, -4, -1, false);
	}

	@Override
	public void init() {
		super.init();
		button_confirm = Button.builder(Component.translatable("gui.nations_roots.choose_nations.button_confirm"), e -> {
			// Checked again at click time because visibility is only refreshed once per tick.
			if (NationButtonsLogicProcedure.execute(entity)) {
				// Button id 0 with the menu's coordinates; the same handler also runs on the
				// client right away.
				ClientPacketDistributor.sendToServer(new ChooseNationsButtonMessage(0, x, y, z));
				ChooseNationsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + -72, this.topPos + 54, 145, 20).build();
		this.addRenderableWidget(button_confirm);
		// Arguments are min 1, max 3, start 1, step 1, 0 decimals, value shown, so the only values
		// are 1, 2 and 3.
		choose_nations = new ExtendedSlider(this.leftPos + -72, this.topPos + 88, 145, 20, Component.translatable("gui.nations_roots.choose_nations.choose_nations_prefix"), Component.translatable("gui.nations_roots.choose_nations.choose_nations_suffix"), 1, 3, 1, 1, 0, true) {
			@Override
			protected void applyValue() {
				// Sends only changes that do not come from updateMenuState.
				if (!menuStateUpdateActive)
					menu.sendMenuStateUpdate(entity, 2, "choose_nations", this.getValue(), false);
			}
		};
		this.addRenderableWidget(choose_nations);
		// Reports the slider's starting value of 1 so the menu state matches it; init runs again
		// on resize, which rebuilds the slider at 1 and sends it again.
		if (!menuStateUpdateActive)
			menu.sendMenuStateUpdate(entity, 2, "choose_nations", choose_nations.getValue(), false);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Re-evaluated every tick, so the button appears or disappears as the procedure's result
		// changes.
		button_confirm.visible = NationButtonsLogicProcedure.execute(entity);
	}
}
