/*
 * Runs the mod's procedures directly, one test per rule, over every case of that rule. The rules
 * are nation confirmation by race and slider state, species mapping, text fallbacks, confirm
 * button visibility, client-sent variables, stars by race and brewing inputs. The slider choice is
 * put into the open menu with sendMenuStateUpdate before each procedure reads it.
 */
package net.pelsator.nationsroots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.pelsator.nationsroots.client.gui.ChooseSpeciesScreen;
import net.pelsator.nationsroots.network.NationsRootsModVariables.PlayerVariables;
import net.pelsator.nationsroots.network.NationsRootsModVariables.PlayerVariablesSyncMessage;
import net.pelsator.nationsroots.procedures.*;
import net.pelsator.nationsroots.world.inventory.ChooseNationsMenu;
import net.pelsator.nationsroots.world.inventory.ChooseSpeciesMenu;
import standin.Game;

/**
 * The rules the features rest on, each case group in one test.
 */
class RulesTest extends Play {
	@Test
	void confirmNationSetsTheRacesNationAndClearsTheOthers() {
		// Rows follow RACES and columns follow slider states 1 to 3. The nether race has only two
		// nations, so its state 3 is null and the expected flags are then just the race and
		// Nation, e.g. NetherRace and Nation.
		String[][] nations = {{"tech_human", "elves", "nomad_human"}, {"dwarf", "sculked", "vampire"}, {"fireborn", "withered", null}, {"shulker_architect", "ender_knight", "ender_tracker"}};
		Game game = start();
		ServerPlayer p = game.player;
		for (int race = 0; race < 4; race++) {
			for (int state = 1; state <= 3; state++) {
				String nation = nations[race][state - 1], what = RACES.get(race) + " " + state;
				set(p, false, RACES);
				set(p, true, NATIONS);
				set(p, RACES.get(race), "Nation");
				// Closing first lets SpeciesLogicProcedure open a fresh nations menu, which the
				// cast on the next line needs.
				p.closeContainer();
				SpeciesLogicProcedure.execute(game.level, 0, 64, 0, p);
				((ChooseNationsMenu) p.containerMenu).sendMenuStateUpdate(p, 2, "choose_nations", (double) state, false);
				// The counts are taken before the confirm, so the differences show what it hands
				// out: one stone pickaxe for dwarf and three magenta bundles for
				// shulker_architect.
				int pickaxes = count(p, Items.STONE_PICKAXE), bundles = count(p, Items.MAGENTA_BUNDLE);
				ConfirmNationButtonProcedure.execute(p);
				// Every nation was set beforehand, so this shows that the confirm clears each one
				// but the chosen one.
				assertEquals(Set.of(RACES.get(race), nation == null ? "Nation" : nation), on(p), what);
				assertEquals("dwarf".equals(nation) ? 1 : 0, count(p, Items.STONE_PICKAXE) - pickaxes, what);
				assertEquals("shulker_architect".equals(nation) ? 3 : 0, count(p, Items.MAGENTA_BUNDLE) - bundles, what);
				// The confirm also closes the menu back to the inventory.
				assertSame(p.inventoryMenu, p.containerMenu, what);
			}
		}
	}

	@Test
	void speciesLogicMapsOneToFourAndIgnoresOtherStates() {
		for (double state : new double[]{1, 2, 3, 4, 5}) {
			// A new game for each state, logged in without a tick, so the species menu is already
			// open for the cast below.
			Game game = new Game();
			game.login();
			ServerPlayer p = game.player;
			// For states 1 to 4, all races are set and only the race at index state minus 1 must
			// remain, e.g. 3 keeps NetherRace. State 5 leaves the lone NetherRace as it was.
			boolean valid = state == 1 || state == 2 || state == 3 || state == 4;
			set(p, true, valid ? RACES : List.of("NetherRace"));
			((ChooseSpeciesMenu) p.containerMenu).sendMenuStateUpdate(p, 2, "choose_species", state, false);
			SpeciesLogicProcedure.execute(game.level, 0, 64, 0, p);
			assertEquals(Set.of(valid ? RACES.get((int) state - 1) : "NetherRace"), on(p), "state " + state);
			// Whatever the state, the player ends in survival with the nations menu open.
			assertEquals(GameType.SURVIVAL, p.getGameMode());
			assertInstanceOf(ChooseNationsMenu.class, p.containerMenu);
		}
	}

	@Test
	void textsFallBackToTheEmptyText() {
		List<Function<Entity, String>> species = List.of(SpeciesTextProcedure::execute, WorldSpawnTextProcedure::execute, DescriptionTextProcedure::execute, Description2TextProcedure::execute, Description3TextProcedure::execute);
		List<Function<Entity, String>> nations = List.of(NationsTextProcedure::execute, DescriptionNationText1Procedure::execute, DescriptionNationText2Procedure::execute, DescriptionNationText3Procedure::execute, DescriptionNationText4Procedure::execute, DescriptionNationText5Procedure::execute, DescriptionNationText6Procedure::execute);
		// Every text below is compared with this empty text, which must itself exist in the lang
		// file.
		String empty = text("nations_roots.species_text.empty");
		Game game = new Game();
		game.login();
		ServerPlayer p = game.player;
		set(p, "UnderworldRace");
		((ChooseSpeciesMenu) p.containerMenu).sendMenuStateUpdate(p, 2, "choose_species", 2.0, false);
		assertNotEquals(empty, SpeciesTextProcedure.execute(p));
		((ChooseSpeciesMenu) p.containerMenu).sendMenuStateUpdate(p, 2, "choose_species", 5.0, false);
		species.forEach(text -> assertEquals(empty, text.apply(p)));
		// With no menu open, both groups of texts fall back too.
		p.closeContainer();
		species.forEach(text -> assertEquals(empty, text.apply(p)));
		nations.forEach(text -> assertEquals(empty, text.apply(p)));
		SpeciesLogicProcedure.execute(game.level, 0, 64, 0, p);
		ChooseNationsMenu menu = (ChooseNationsMenu) p.containerMenu;
		menu.sendMenuStateUpdate(p, 2, "choose_nations", 1.0, false);
		assertNotEquals(empty, NationsTextProcedure.execute(p));
		// Nations state 4 is beyond the three nations each race has.
		menu.sendMenuStateUpdate(p, 2, "choose_nations", 4.0, false);
		nations.forEach(text -> assertEquals(empty, text.apply(p)));
		set(p, false, RACES);
		set(p, "NetherRace");
		// NetherRace with state 3 is the empty slot from the confirm table.
		menu.sendMenuStateUpdate(p, 2, "choose_nations", 3.0, false);
		nations.forEach(text -> assertEquals(empty, text.apply(p)));
	}

	@Test
	void confirmButtonsShowWithTheirFlagOrToOps() {
		Game game = start();
		// The species confirm shows for a player with no race, hides once the race reaches the
		// client, and pressing it while hidden leaves the species screen open.
		Button species = widget(Button.class);
		assertTrue(species.visible);
		set(game.player, "UnderworldRace");
		vars(game.player).markSyncDirty();
		game.tick();
		assertFalse(species.visible);
		species.onPress();
		game.tick();
		assertInstanceOf(ChooseSpeciesScreen.class, Minecraft.getInstance().screen);
		// Permission level 4 shows the button again and a press reaches the nations screen, whose
		// button hides at level 0 until the Nation flag is synced.
		game.player.setPermissionLevel(4);
		game.tick();
		assertTrue(species.visible);
		species.onPress();
		game.tick();
		Button nations = widget(Button.class);
		assertTrue(nations.visible);
		game.player.setPermissionLevel(0);
		game.tick();
		assertFalse(nations.visible);
		set(game.player, "Nation");
		vars(game.player).markSyncDirty();
		game.tick();
		assertTrue(nations.visible);
	}

	@Test
	void serverIgnoresVariablesSentByTheClient() {
		Game game = start();
		PlayerVariables forged = new PlayerVariables();
		forged.dwarf = forged.Nation = forged.UnderworldRace = true;
		// A client-built sync message setting race, Nation and dwarf must neither change the
		// server's flags nor remove the player.
		ClientPacketDistributor.sendToServer(new PlayerVariablesSyncMessage(forged));
		game.tick();
		assertNotNull(game.player);
		assertEquals(Set.of(), on(game.player));
	}

	@Test
	void eachStarWorksOnlyForItsRace() {
		// Star i must set Nation and take one item from a stack of two only for race i. For
		// example, star 0 on race 1 leaves Nation false and the count at 2.
		List<BiConsumer<Entity, ItemStack>> stars = List.of(OverworldStarPriZaviershieniiIspolzovaniiaProcedure::execute, UnderworldStarPriZaviershieniiIspolzovaniiaProcedure::execute, NetherStarPriZaviershieniiIspolzovaniiaProcedure::execute, EndStarPriZaviershieniiIspolzovaniiaProcedure::execute);
		ServerPlayer p = start().player;
		for (int star = 0; star < 4; star++) {
			for (int race = 0; race < 4; race++) {
				set(p, false, List.of("OverworldRace", "UnderworldRace", "NetherRace", "EndRace", "Nation"));
				set(p, RACES.get(race));
				ItemStack stack = new ItemStack(Items.POTION, 2);
				stars.get(star).accept(p, stack);
				assertEquals(star == race, vars(p).Nation, "star " + star + ", race " + race);
				assertEquals(star == race ? 1 : 2, stack.getCount(), "star " + star + ", race " + race);
			}
		}
	}

	@Test
	void smokehouseRecipeRefusesOtherInputs() {
		Game game = new Game();
		ItemStack smokehouse = new ItemStack(item("dragons_smokehouse"));
		// Only a plain potion is accepted as the base, and only the smokehouse as the ingredient.
		assertTrue(game.brewing.mix(smokehouse, new ItemStack(Items.SPLASH_POTION)).isEmpty());
		assertTrue(game.brewing.mix(smokehouse, new ItemStack(Items.LINGERING_POTION)).isEmpty());
		assertTrue(game.brewing.mix(new ItemStack(item("nethers_prism")), new ItemStack(Items.POTION)).isEmpty());
	}
}
