/*
 * Plays each feature through the test Game host: registrations, the species and nations screens,
 * stars, held items, fire, names, tabs, brewing, game rules, nation effects, ender teleports and
 * the syncing of player variables. Most tests begin with Play.start, which logs a player in and
 * runs one tick, so the species screen is already open because no race is set. Server and client
 * players are checked apart, since the client copy of the flags catches up only after a tick.
 */
package net.pelsator.nationsroots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.pelsator.nationsroots.client.gui.ChooseNationsScreen;
import net.pelsator.nationsroots.client.gui.ChooseSpeciesScreen;
import net.pelsator.nationsroots.init.NationsRootsModGameRules;
import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.world.inventory.ChooseNationsMenu;
import standin.Game;

/**
 * One test per feature of the mod, played through the host as it loads the mod.
 */
class FeaturesTest extends Play {
	/**
	 * Keeps only ids in the nations_roots namespace, as bare paths: nations_roots:sonar becomes
	 * sonar and any minecraft id is dropped.
	 */
	private static Set<String> ours(Set<ResourceLocation> ids) {
		return ids.stream().filter(id -> id.getNamespace().equals("nations_roots")).map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	@Test
	void modLoadsItsRegistriesAndPayloads() {
		// Building a Game loads the mod, which is all the registries need. Each comparison is an
		// exact set, so any added or renamed entry must be listed here.
		new Game();
		assertEquals(Set.of("overworld_star", "underworld_star", "nether_star", "end_star", "striking_sparks", "drowning", "bone_fang", "finger_of_the_end", "nethers_prism", "great_heart_of_the_sea", "sonar", "dragons_smokehouse"), ours(BuiltInRegistries.ITEM.keySet()));
		assertEquals(Set.of("technic_human", "elves", "human_nomad", "dwarf", "sculked", "vampire", "fireborn", "withered", "shulker_architect", "ender_knight", "ender_tracker"), ours(BuiltInRegistries.MOB_EFFECT.keySet()));
		assertEquals(Set.of("choose_species", "choose_nations"), ours(BuiltInRegistries.MENU.keySet()));
		assertEquals(Set.of("player_variables"), ours(BuiltInRegistries.ATTACHMENT_TYPES.keySet()));
		assertEquals(Set.of("menu_state_update", "player_variables_sync", "choose_species_buttons", "choose_nations_buttons", "procedure_ender_knight_pkm", "procedure_ender_tracker_pkm"), ours(NetworkRegistry.PAYLOADS.keySet()));
	}

	@Test
	void speciesScreenSetsTheRaceAndOpensTheNations() {
		Game game = start();
		Minecraft mc = Minecraft.getInstance();
		assertInstanceOf(ChooseSpeciesScreen.class, mc.screen);
		// Slider value 2 selects the Underworld species, as the dwellers texts and the
		// underworld_star texture checked below show.
		widget(ExtendedSlider.class).setValue(2);
		GuiGraphics g = new GuiGraphics();
		// Rendering records each text and blit into the GuiGraphics lists that are read next.
		mc.screen.render(g, 0, 0, 0);
		List<String> texts = g.texts.stream().map(GuiGraphics.Text::text).toList();
		for (String key : List.of("species_text", "world_spawn", "description1", "description2", "description3"))
			assertTrue(texts.contains(text("nations_roots." + key + ".dwellers")), key);
		assertEquals(Set.of("textures/screens/choose_species.png", "textures/screens/underworld_star.png"), g.blits.stream().map(b -> b.texture().getPath()).collect(Collectors.toSet()));
		assertTrue(g.blits.stream().noneMatch(GuiGraphics.Blit::missing));
		Button confirm = widget(Button.class);
		assertTrue(confirm.visible);
		confirm.onPress();
		// The client copy shows the race right after the press, before any tick; the server copy
		// is checked only after one.
		assertTrue(vars(game.clientPlayer()).UnderworldRace);
		game.tick();
		assertEquals(Set.of("UnderworldRace"), on(game.player));
		assertEquals(Set.of("UnderworldRace"), on(game.clientPlayer()));
		// A chosen species also leaves the player in survival with the nations menu and screen
		// open.
		assertEquals(GameType.SURVIVAL, game.player.getGameMode());
		assertInstanceOf(ChooseNationsMenu.class, game.player.containerMenu);
		assertInstanceOf(ChooseNationsScreen.class, mc.screen);
	}

	@Test
	void nationsScreenSetsTheNation() {
		Game game = start();
		// Permission level 4 keeps the nations confirm button visible while the Nation flag is
		// unset.
		game.player.setPermissionLevel(4);
		widget(ExtendedSlider.class).setValue(2);
		widget(Button.class).onPress();
		game.tick();
		set(game.player, "vampire", "Nation");
		// With UnderworldRace, slider 1 picks dwarf, which must also hand out one stone pickaxe;
		// the confirm must clear the vampire and Nation flags set just before.
		widget(ExtendedSlider.class).setValue(1);
		widget(Button.class).onPress();
		game.tick();
		assertEquals(Set.of("UnderworldRace", "dwarf"), on(game.player));
		assertEquals(Set.of("UnderworldRace", "dwarf"), on(game.clientPlayer()));
		assertEquals(1, count(game.player, Items.STONE_PICKAXE));
		// Confirming closes the client screen and returns the server to the inventory menu.
		assertNull(Minecraft.getInstance().screen);
		assertSame(game.player.inventoryMenu, game.player.containerMenu);
	}

	@Test
	void starGivesNationOnlyToItsRace() {
		Game game = start();
		Minecraft mc = Minecraft.getInstance();
		set(game.player, "OverworldRace");
		// Key 256 closes the open screen, as the null screen at the end of this test shows.
		mc.screen.keyPressed(256, 0, 0);
		game.tick();
		game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("overworld_star"), 2));
		// The player starts with two stars so that spending one shows as a count of 1; useUp stops
		// after 100 ticks, so a use that never ends cannot hang the test.
		useUp(game);
		game.tick();
		// The matching race gets Nation on both sides, spends one star and is sent to the nations
		// menu and screen.
		assertTrue(vars(game.player).Nation);
		assertTrue(vars(game.clientPlayer()).Nation);
		assertEquals(1, game.player.getMainHandItem().getCount());
		assertInstanceOf(ChooseNationsMenu.class, game.player.containerMenu);
		assertInstanceOf(ChooseNationsScreen.class, mc.screen);
		assertTrue(widget(Button.class).visible);
		mc.screen.keyPressed(256, 0, 0);
		game.tick();
		set(game.player, false, List.of("OverworldRace", "Nation"));
		set(game.player, "EndRace");
		// An EndRace player now uses the last overworld star: no Nation is set, no star is spent
		// and no menu opens.
		useUp(game);
		game.tick();
		assertFalse(vars(game.player).Nation);
		assertEquals(1, game.player.getMainHandItem().getCount());
		assertSame(game.player.inventoryMenu, game.player.containerMenu);
		assertNull(mc.screen);
	}

	@Test
	void inHandItemsGiveTheirEffects() {
		Game game = start();
		ServerPlayer p = game.player;
		// A bone fang carried but not held gives no Resistance.
		p.getInventory().setItem(5, new ItemStack(item("bone_fang")));
		game.tick();
		assertFalse(p.hasEffect(MobEffects.RESISTANCE));
		p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("bone_fang")));
		game.tick();
		assertTrue(p.hasEffect(MobEffects.RESISTANCE));
		// The off hand counts as well: a finger of the end there adds Speed.
		p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(item("finger_of_the_end")));
		game.tick();
		assertTrue(p.hasEffect(MobEffects.SPEED));
		// The great heart of the sea gives Conduit Power and Luck at once, but gives Strength only
		// in thunder or rain.
		p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("great_heart_of_the_sea")));
		game.tick();
		assertTrue(p.hasEffect(MobEffects.CONDUIT_POWER) && p.hasEffect(MobEffects.LUCK));
		assertFalse(p.hasEffect(MobEffects.STRENGTH));
		game.level.thundering = true;
		game.tick();
		assertTrue(p.hasEffect(MobEffects.STRENGTH));
		// Strength is removed first, so the rain case must grant it again by itself.
		p.removeEffect(MobEffects.STRENGTH);
		game.level.thundering = false;
		game.level.raining = true;
		game.tick();
		assertTrue(p.hasEffect(MobEffects.STRENGTH));
		// Sonar clears an existing Darkness effect and gives Night Vision.
		p.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 200));
		p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("sonar")));
		game.tick();
		assertFalse(p.hasEffect(MobEffects.DARKNESS));
		assertTrue(p.hasEffect(MobEffects.NIGHT_VISION));
	}

	@Test
	void strikingSparksSetsTheTargetOnFire() {
		Game game = start();
		game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("striking_sparks")));
		game.hit();
		// 160 ticks is 8 seconds of fire at 20 ticks a second.
		assertEquals(160, game.target.getRemainingFireTicks());
	}

	@Test
	void plainItemsAreNamedAndListed() {
		Game game = start();
		// A name equal to the raw translation key would mean the lang file has no entry for the
		// item.
		for (String id : List.of("drowning", "nethers_prism", "dragons_smokehouse"))
			assertNotEquals("item.nations_roots." + id, item(id).getName().getString());
		assertTrue(game.tabContents(CreativeModeTabs.COMBAT).contains(item("drowning")));
		assertTrue(game.tabContents(CreativeModeTabs.INGREDIENTS).containsAll(List.of(item("nethers_prism"), item("dragons_smokehouse"))));
	}

	@Test
	void smokehouseBrewsALingeringPotion() {
		Game game = new Game();
		// The smokehouse as ingredient over a plain potion yields a lingering potion.
		assertSame(Items.LINGERING_POTION, game.brewing.mix(new ItemStack(item("dragons_smokehouse")), new ItemStack(Items.POTION)).getItem());
	}

	/**
	 * Compares the tab's item paths as a set, then its size, which catches duplicates the set
	 * hides: the four stars with one listed twice match as a set but give a size of 5, not 4.
	 */
	private static void assertTab(Game game, ResourceKey<CreativeModeTab> tab, String... ids) {
		assertEquals(Set.of(ids), game.tabContents(tab).stream().map(i -> i.getId().location().getPath()).collect(Collectors.toSet()), tab.location().toString());
		assertEquals(ids.length, game.tabContents(tab).size());
	}

	@Test
	void creativeTabs() {
		Game game = start();
		// Called with no ids, this requires the operator tab to be empty; the stars appear there
		// only once the permission is raised.
		assertTab(game, CreativeModeTabs.OP_BLOCKS);
		game.player.setPermissionLevel(4);
		String[] stars = {"overworld_star", "underworld_star", "nether_star", "end_star"};
		assertTab(game, CreativeModeTabs.OP_BLOCKS, stars);
		assertTab(game, CreativeModeTabs.TOOLS_AND_UTILITIES, stars);
		assertTab(game, CreativeModeTabs.COMBAT, "striking_sparks", "drowning", "bone_fang", "finger_of_the_end");
		assertTab(game, CreativeModeTabs.INGREDIENTS, "nethers_prism", "great_heart_of_the_sea", "sonar", "dragons_smokehouse");
	}

	@Test
	void gameRulesDefaultTrueAndSettable() {
		Game game = new Game();
		for (String name : List.of("doStrikingSparksCraft", "doDrowningCraft", "doBoneFangCraft", "doFingerOfTheEndCraft")) {
			GameRules.Key<?> key = GameRules.byName(name);
			assertNotNull(key, name);
			GameRules.Value rule = game.level.getGameRules().getRule(key);
			// Each rule starts as true and takes a new value from the string false.
			assertEquals("true", rule.serialize(), name);
			rule.setFromString("false");
			assertEquals("false", game.level.getGameRules().getRule(key).serialize(), name);
		}
		// The DO_BONE_FANG_CRAFT constant reads the same rule that was changed by name.
		assertFalse(game.level.getGameRules().getBoolean(NationsRootsModGameRules.DO_BONE_FANG_CRAFT));
	}

	@Test
	void nationEffects() {
		Game game = start();
		ServerPlayer p = game.player;
		p.addEffect(new MobEffectInstance(NationsRootsModMobEffects.TECHNIC_HUMAN, 5, 0));
		// The technic human effect raises max health from 20 to 26 and movement speed from 0.1 to
		// 0.115, the values these fall back to once it ends.
		assertEquals(26, p.getAttributeValue(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(0.115, p.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		// Adding the effect plays the piston extend sound.
		assertTrue(game.level.sounds.contains("minecraft:block.piston.extend"));
		game.tick();
		assertTrue(p.hasEffect(MobEffects.HASTE));
		// Up to 10 ticks outlasts the 5-tick effect, and the loop stops as soon as the effect is
		// gone.
		for (int i = 0; i < 10 && p.hasEffect(NationsRootsModMobEffects.TECHNIC_HUMAN); i++)
			game.tick();
		assertFalse(p.hasEffect(NationsRootsModMobEffects.TECHNIC_HUMAN));
		assertEquals(20, p.getAttributeValue(Attributes.MAX_HEALTH), 1e-9);
		assertEquals(0.1, p.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		// Every one of the mod's effects must be hidden from the GUI.
		for (ResourceLocation id : ours(BuiltInRegistries.MOB_EFFECT.keySet()).stream().map(path -> ResourceLocation.fromNamespaceAndPath("nations_roots", path)).toList())
			assertFalse(IClientMobEffectExtensions.of(BuiltInRegistries.MOB_EFFECT.getValue(id)).isVisibleInGui(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.holder(id), 100)), id.toString());
	}

	@Test
	void enderKnightAndTrackerRightClickTeleport() {
		// A fresh game for each flag keeps the first run's moves from reaching the second.
		for (String flag : List.of("ender_knight", "ender_tracker")) {
			Game game = start();
			List<Double> start = pos(game.player);
			// Without the flag, a right-click moves neither copy of the player.
			game.rightClick();
			game.tick();
			assertEquals(start, pos(game.player));
			assertEquals(start, pos(game.clientPlayer()));
			set(game.player, flag);
			set(game.clientPlayer(), flag);
			// With the flag on both copies, the client moves at the click while the server stays
			// put until the next tick.
			game.rightClick();
			assertNotEquals(start, pos(game.clientPlayer()));
			assertEquals(start, pos(game.player));
			game.tick();
			// Both shifts stay: X from the first teleport, Z from the second, and the client is told that spot.
			List<Double> to = pos(game.player);
			assertNotEquals(start.get(0), to.get(0), flag);
			assertNotEquals(start.get(2), to.get(2), flag);
			assertEquals(to, pos(game.clientPlayer()), flag);
		}
	}

	@Test
	void playerVariablesAreSavedCopiedAndSynced() {
		Game game = start();
		set(game.player, "vampire");
		game.tick();
		// A flag set without marking the variables dirty is not sent on the tick; the dimension
		// change below sends it.
		assertFalse(vars(game.clientPlayer()).vampire);
		game.changeDimension("the_nether");
		game.tick();
		assertTrue(vars(game.clientPlayer()).vampire);
		set(game.player, "elves");
		// Marking the variables dirty makes the next tick send them to the client.
		vars(game.player).markSyncDirty();
		assertFalse(vars(game.clientPlayer()).elves);
		game.tick();
		assertTrue(vars(game.clientPlayer()).elves);
		Set<String> flags = Set.of("elves", "vampire");
		// The server keeps the flags across logout and login, while the new client copy stays
		// empty until the first tick.
		game.logout();
		game.login();
		assertEquals(flags, on(game.player));
		assertEquals(Set.of(), on(game.clientPlayer()));
		game.tick();
		assertEquals(flags, on(game.clientPlayer()));
		// Respawning both after death and without it carries the flags over to the new player.
		for (boolean death : new boolean[]{true, false}) {
			game.respawn(death);
			assertEquals(flags, on(game.player));
			game.tick();
			assertEquals(flags, on(game.clientPlayer()));
		}
	}
}
