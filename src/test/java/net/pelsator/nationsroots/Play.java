package net.pelsator.nationsroots;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.pelsator.nationsroots.network.NationsRootsModVariables.PlayerVariables;
import standin.Game;

/**
 * What the tests share: a started game, the player's flags by name, the open screen's widgets.
 */
abstract class Play {
	static final List<String> RACES = List.of("OverworldRace", "UnderworldRace", "NetherRace", "EndRace");
	static final List<String> NATIONS = List.of("tech_human", "elves", "nomad_human", "dwarf", "sculked", "vampire", "fireborn", "withered", "shulker_architect", "ender_knight", "ender_tracker");

	/**
	 * A new level where a new player has logged in and one tick has passed.
	 */
	static Game start() {
		Game game = new Game();
		game.login();
		game.tick();
		return game;
	}

	static PlayerVariables vars(Player player) {
		return player.getData(NationsRootsModVariables.PLAYER_VARIABLES);
	}

	/**
	 * The names of the player's flags that are set.
	 */
	static Set<String> on(Player player) {
		Set<String> set = new TreeSet<>();
		try {
			for (Field f : PlayerVariables.class.getFields())
				if (f.getType() == boolean.class && f.getBoolean(vars(player)))
					set.add(f.getName());
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		return set;
	}

	static void set(Player player, boolean value, Collection<String> flags) {
		try {
			for (String flag : flags)
				PlayerVariables.class.getField(flag).setBoolean(vars(player), value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Player player, String... flags) {
		set(player, true, List.of(flags));
	}

	static <T> T widget(Class<T> type) {
		return Minecraft.getInstance().screen.renderables().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}

	static Item item(String path) {
		return BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("nations_roots", path));
	}

	static int count(Player player, Item item) {
		int n = player.getInventory().getOffhand().is(item) ? player.getInventory().getOffhand().getCount() : 0;
		for (int i = 0; i < Inventory.SIZE; i++)
			if (player.getInventory().getItem(i).is(item))
				n += player.getInventory().getItem(i).getCount();
		return n;
	}

	/**
	 * The text for the key from the lang file; fails on a key with no text.
	 */
	static String text(String key) {
		String text = Component.translatable(key).getString();
		assertNotEquals(key, text, "no text for " + key);
		return text;
	}

	/**
	 * The server player uses what it holds in the main hand until the use is over.
	 */
	static void useUp(Game game) {
		game.use(InteractionHand.MAIN_HAND);
		for (int i = 0; i < 100 && game.player.isUsingItem(); i++)
			game.tick();
	}

	static List<Double> pos(Entity entity) {
		return List.of(entity.getX(), entity.getY(), entity.getZ());
	}
}
