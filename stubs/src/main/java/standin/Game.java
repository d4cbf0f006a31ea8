// Stand-in for the game itself: an integrated server with one level and one player, and the
// client that player plays on. It does what the game does around the mod: log in and out, death
// and respawn, dimension changes, ticks, item use, hits, right clicks, creative tabs and brewing.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Game {
	public final ServerLevel level = new ServerLevel();
	public final Mob target;
	public final PotionBrewing brewing;
	public ServerPlayer player;
	public String dimension = "overworld";
	private Connection serverConnection;
	/**
	 * The player's saved attachments, by attachment id, kept from logout to login.
	 */
	private final Map<ResourceLocation, CompoundTag> saved = new LinkedHashMap<>();
	private GameType savedGameMode = GameType.CREATIVE;
	private int savedPermissionLevel;
	private final ItemStack[] savedItems = new ItemStack[Inventory.SIZE + 1];

	/**
	 * Loads the mods once, then starts a server with a mob to hit.
	 */
	public Game() {
		ModLoader.load();
		RegisterBrewingRecipesEvent brewingEvent = NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent());
		brewing = brewingEvent.getBuilder().build();
		target = new Mob(level);
		target.teleportTo(2, 64, 0);
		level.addFreshEntity(target);
	}

	public LocalPlayer clientPlayer() {
		return Minecraft.getInstance().player;
	}

	public void login() {
		Connection[] ends = Connection.pair();
		serverConnection = ends[1];
		player = new ServerPlayer(level, serverConnection);
		player.teleportTo(0, 64, 0);
		player.setGameMode(savedGameMode);
		for (int i = 0; i < Inventory.SIZE && savedItems[i] != null; i++)
			player.getInventory().setItem(i, savedItems[i]);
		if (savedItems[Inventory.SIZE] != null)
			player.getInventory().setOffhand(savedItems[Inventory.SIZE]);
		saved.forEach((id, tag) -> ((ValueIOSerializable) player.getData(BuiltInRegistries.ATTACHMENT_TYPES.getValue(id))).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, RegistryAccess.BUILT_IN, tag)));
		level.addFreshEntity(player);
		Minecraft mc = Minecraft.getInstance();
		mc.connection = ends[0];
		mc.level = new ClientLevel();
		mc.player = new LocalPlayer(mc.level, ends[0]);
		mc.player.teleportTo(0, 64, 0);
		mc.setScreen(null);
		player.setPermissionLevel(savedPermissionLevel);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Saves the player's game mode, permission level, inventory and serializable attachments, and takes it out
	 * of the world.
	 */
	public void logout() {
		savedGameMode = player.getGameMode();
		savedPermissionLevel = player.hasPermissions(4) ? 4 : 0;
		for (int i = 0; i < Inventory.SIZE; i++)
			savedItems[i] = player.getInventory().getItem(i);
		savedItems[Inventory.SIZE] = player.getInventory().getOffhand();
		saved.clear();
		for (Map.Entry<AttachmentType<?>, Object> entry : player.getAttachments().entrySet()) {
			if (entry.getKey().isSerializable()) {
				TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
				((ValueIOSerializable) entry.getValue()).serialize(output);
				saved.put(BuiltInRegistries.ATTACHMENT_TYPES.getKey(entry.getKey()), output.buildResult());
			}
		}
		level.entities.remove(player);
		player = null;
		Minecraft mc = Minecraft.getInstance();
		mc.setScreen(null);
		mc.player = null;
		mc.connection = null;
	}

	/**
	 * A new player takes the old one's place, after a death or on the way back from the End; the
	 * client gets a new player too.
	 */
	public void respawn(boolean wasDeath) {
		ServerPlayer old = player;
		player = new ServerPlayer(level, serverConnection);
		player.teleportTo(0, 64, 0);
		player.setGameMode(old.getGameMode());
		level.entities.remove(old);
		level.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
		Minecraft mc = Minecraft.getInstance();
		mc.setScreen(null);
		mc.player = new LocalPlayer(mc.level, mc.connection);
		mc.player.teleportTo(0, 64, 0);
		player.setPermissionLevel(old.hasPermissions(4) ? 4 : 0);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public void changeDimension(String to) {
		if (dimension.equals("the_end"))
			respawn(false);
		dimension = to;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	/**
	 * One tick: the server handles what arrived, ticks its entities and sends the inventory to the
	 * client; then the client handles what arrived and ticks its screen.
	 */
	public void tick() {
		if (player == null)
			return;
		serverConnection.handlePackets();
		if (serverConnection.getDisconnectReason() != null) {
			logout();
			return;
		}
		for (Entity entity : new ArrayList<>(level.entities))
			entity.tick();
		if (player.getHealth() <= 0)
			respawn(true);
		Inventory server = player.getInventory(), client = clientPlayer().getInventory();
		for (int i = 0; i < Inventory.SIZE; i++)
			client.setItem(i, server.getItem(i).copy());
		client.setOffhand(server.getOffhand().copy());
		Minecraft.getInstance().tick();
	}

	/**
	 * The server starts using the item in that hand.
	 */
	public void use(InteractionHand hand) {
		player.getItemInHand(hand).getItem().use(level, player, hand);
	}

	/**
	 * The player hits the mob with what it holds in the main hand.
	 */
	public void hit() {
		ItemStack stack = player.getMainHandItem();
		if (target.hurt(new DamageSource(level.holderOrThrow(DamageTypes.PLAYER_ATTACK)), (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE)))
			stack.getItem().hurtEnemy(stack, target, player);
	}

	/**
	 * A right click into the air on the client: each empty hand posts its event; an item in the
	 * main hand is used instead.
	 */
	public void rightClick() {
		for (InteractionHand hand : InteractionHand.values())
			if (clientPlayer().getItemInHand(hand).isEmpty())
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(clientPlayer(), hand));
		if (!clientPlayer().getMainHandItem().isEmpty())
			use(InteractionHand.MAIN_HAND);
	}

	public java.util.List<Item> tabContents(ResourceKey<CreativeModeTab> tab) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, player.hasPermissions(2));
		ModLoader.postModBus(event);
		return event.accepted;
	}
}
