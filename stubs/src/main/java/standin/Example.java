// The example that plays the game's part: boots the stand-in with the mod, logs a player in, reads
// commands from standard input and prints what each one changed. 'help' lists the commands.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

public class Example {
	private static final String HELP = """
			commands: relog | die | dimension <name> | op on|off | give <id> [count] | hold <id> | offhand <id>
			  use | hit | rightclick | tick [n] | time day|night | sky on|off | biome <temperature>
			  weather clear|rain|thunder | water on|off | effect <id> [ticks] [amplifier] | effects | attributes
			  vars | inventory | gamerule <name> [value] | tab <name> | brew <input id> <ingredient id>
			  screen | slider <value> | confirm | escape | quit""";
	private final Game game = new Game();

	public static void main(String[] args) throws Exception {
		Example example = new Example();
		System.out.println("Nations Roots on the game stand-in. " + HELP);
		example.run("login", () -> {
			example.game.login();
			example.game.tick();
		});
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			if (line.equals("quit"))
				break;
			System.out.println("> " + line);
			String[] words = line.split("\\s+");
			try {
				example.command(words);
			} catch (RuntimeException e) {
				System.out.println("  error: " + e.getMessage());
			}
		}
	}

	private void run(String what, Runnable action) {
		Map<String, String> before = snapshot();
		action.run();
		Map<String, String> after = snapshot();
		boolean changed = false;
		for (String key : after.keySet()) {
			if (!Objects.equals(before.get(key), after.get(key))) {
				System.out.println("  " + key + ": " + before.getOrDefault(key, "-") + " -> " + after.get(key));
				changed = true;
			}
		}
		if (!changed)
			System.out.println("  (" + what + ": nothing changed)");
	}

	private void command(String[] w) {
		String arg = w.length > 1 ? w[1] : "";
		switch (w[0]) {
			case "help" -> System.out.println(HELP);
			case "vars", "effects", "attributes", "inventory", "screen" -> show(w[0]);
			case "gamerule" -> {
				GameRules.Key<?> key = Objects.requireNonNull(GameRules.byName(arg), "no game rule " + arg);
				GameRules.Value rule = game.level.getGameRules().getRule(key);
				if (w.length > 2)
					rule.setFromString(w[2]);
				System.out.println("  " + arg + " = " + rule.serialize());
			}
			case "tab" -> System.out.println("  " + game.tabContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse(arg))).stream().map(i -> i.getId().location().toString()).toList());
			case "brew" -> System.out.println("  " + game.brewing.mix(new ItemStack(item(w[2])), new ItemStack(item(arg))));
			default -> run(w[0], () -> {
				act(w, arg);
				int ticks = w[0].equals("tick") ? (w.length > 1 ? Integer.parseInt(arg) : 1) : 1;
				for (int i = 0; i < ticks || w[0].equals("use") && game.player.isUsingItem(); i++)
					game.tick();
			});
		}
	}

	private void act(String[] w, String arg) {
		switch (w[0]) {
			case "tick" -> {
			}
			case "relog" -> {
				game.logout();
				game.login();
			}
			case "die" -> game.respawn(true);
			case "dimension" -> game.changeDimension(arg);
			case "op" -> game.player.setPermissionLevel(arg.equals("on") ? 4 : 0);
			case "give" -> game.player.getInventory().add(new ItemStack(item(arg), w.length > 2 ? Integer.parseInt(w[2]) : 1));
			case "hold" -> game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(arg)));
			case "offhand" -> game.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(item(arg)));
			case "use" -> game.use(InteractionHand.MAIN_HAND);
			case "hit" -> game.hit();
			case "rightclick" -> game.rightClick();
			case "time" -> game.level.day = arg.equals("day");
			case "sky" -> game.level.skyVisible = arg.equals("on");
			case "biome" -> game.level.biomeTemperature = Float.parseFloat(arg);
			case "weather" -> {
				game.level.raining = !arg.equals("clear");
				game.level.thundering = arg.equals("thunder");
			}
			case "water" -> game.player.setInWater(arg.equals("on"));
			case "effect" -> game.player.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.holder(id(arg, BuiltInRegistries.MOB_EFFECT.keySet())), w.length > 2 ? Integer.parseInt(w[2]) : 600, w.length > 3 ? Integer.parseInt(w[3]) : 0));
			case "slider" -> widget(ExtendedSlider.class).setValue(Double.parseDouble(arg));
			case "confirm" -> {
				Button button = widget(Button.class);
				if (!button.visible)
					throw new IllegalStateException("the confirm button is hidden");
				button.onPress();
			}
			case "escape" -> Objects.requireNonNull(Minecraft.getInstance().screen, "no screen is open").keyPressed(256, 0, 0);
			default -> throw new IllegalArgumentException("unknown command " + w[0] + "; try help");
		}
	}

	private static Item item(String id) {
		return id.equals("empty") ? net.minecraft.world.item.Items.AIR : BuiltInRegistries.ITEM.getValue(id(id, BuiltInRegistries.ITEM.keySet()));
	}

	/**
	 * The id as given, or the one registered with that path when no namespace is given.
	 */
	private static ResourceLocation id(String id, java.util.Set<ResourceLocation> known) {
		ResourceLocation parsed = ResourceLocation.parse(id);
		if (known.contains(parsed))
			return parsed;
		return known.stream().filter(k -> !id.contains(":") && k.getPath().equals(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("unknown id " + id));
	}

	private <T extends AbstractWidget> T widget(Class<T> type) {
		Objects.requireNonNull(Minecraft.getInstance().screen, "no screen is open");
		return Minecraft.getInstance().screen.renderables().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}

	private void show(String what) {
		Map<String, String> state = snapshot();
		switch (what) {
			case "vars" -> System.out.println("  server: " + state.get("server vars") + "\n  client: " + state.get("client vars"));
			case "effects" -> game.player.getActiveEffects().forEach(e -> System.out.println("  " + e + (IClientMobEffectExtensions.of(e.getEffect().value()).isVisibleInGui(e) ? "" : ", hidden in the GUI")));
			case "attributes" -> System.out.println("  " + state.get("attributes"));
			case "inventory" -> System.out.println("  " + state.get("inventory") + "; main hand " + game.player.getMainHandItem() + ", off hand " + game.player.getOffhandItem());
			case "screen" -> {
				if (Minecraft.getInstance().screen == null) {
					System.out.println("  no screen is open");
					return;
				}
				GuiGraphics g = new GuiGraphics();
				Minecraft.getInstance().screen.render(g, 0, 0, 0);
				System.out.println("  " + Minecraft.getInstance().screen.getTitle().getString() + ":");
				g.blits.forEach(b -> System.out.println("  texture " + b.texture() + (b.missing() ? " MISSING" : "")));
				g.texts.stream().filter(t -> t.color() == -1 && !t.text().isEmpty()).forEach(t -> System.out.println("  | " + t.text()));
			}
		}
	}

	private Map<String, String> snapshot() {
		Map<String, String> s = new LinkedHashMap<>();
		Minecraft mc = Minecraft.getInstance();
		s.put("screen", mc.screen == null ? "none" : mc.screen.getTitle().getString());
		if (game.player == null)
			return s;
		s.put("server vars", vars(game.player));
		s.put("client vars", mc.player == null ? "-" : vars(mc.player));
		s.put("game mode", game.player.getGameMode().name().toLowerCase());
		s.put("op", Boolean.toString(game.player.hasPermissions(4)));
		s.put("position", String.format("%.1f %.1f %.1f", game.player.getX(), game.player.getY(), game.player.getZ()));
		s.put("health", String.format("%.1f", game.player.getHealth()));
		s.put("fire ticks", Integer.toString(game.player.getRemainingFireTicks()));
		s.put("effects", game.player.getActiveEffects().stream().map(e -> BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value()) + (e.getAmplifier() > 0 ? " " + (e.getAmplifier() + 1) : "")).toList().toString());
		s.put("attributes", attributes(game.player));
		List<String> items = new ArrayList<>();
		for (int i = 0; i < Inventory.SIZE; i++)
			if (!game.player.getInventory().getItem(i).isEmpty())
				items.add(game.player.getInventory().getItem(i).toString());
		s.put("inventory", items.toString());
		s.put("dropped", game.level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem().toString()).toList().toString());
		s.put("sounds", game.level.sounds.toString());
		s.put("mob", "health " + game.target.getHealth() + ", fire ticks " + game.target.getRemainingFireTicks());
		s.put("dimension", game.dimension);
		return s;
	}

	private static String vars(Player player) {
		List<String> set = new ArrayList<>();
		for (Object data : player.getAttachments().values()) {
			if (data instanceof ValueIOSerializable serializable) {
				TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
				serializable.serialize(output);
				output.buildResult().booleans.forEach((k, v) -> {
					if (v)
						set.add(k);
				});
			}
		}
		return set.toString();
	}

	private static String attributes(LivingEntity entity) {
		StringBuilder b = new StringBuilder();
		for (ResourceLocation id : BuiltInRegistries.ATTRIBUTE.keySet())
			b.append(id.getPath()).append(' ').append(String.format("%.3f", entity.getAttributeValue(BuiltInRegistries.ATTRIBUTE.holder(id)))).append(", ");
		return b.substring(0, b.length() - 2);
	}
}
