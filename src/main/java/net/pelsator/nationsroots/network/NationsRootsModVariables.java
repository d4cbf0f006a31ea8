/*
 * Keeps sixteen boolean flags per player as a NeoForge data attachment that is saved with the
 * player, and mirrors them to that player's client. The server sends a full copy on login, on
 * respawn, on dimension change, and after any tick in which the attachment was marked dirty. The
 * client handler copies the received values into its own attachment. On clone the flags are copied
 * field by field into a fresh instance. Any flag added to PlayerVariables must therefore also be
 * added to serialize, deserialize and clonePlayer.
 */
package net.pelsator.nationsroots.network;

import java.util.function.Supplier;

import net.pelsator.nationsroots.NationsRootsMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class NationsRootsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "nations_roots");
	/**
	 * Registers the attachment under "player_variables". Being serializable, it is written and
	 * read through PlayerVariables.serialize/deserialize with the player's saved data. getData
	 * creates a default, all-false instance on first access.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync payload with its codec and client handler through the mod's helper;
		// every send in the handlers below relies on this registration.
		NationsRootsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Every field starts false, and deserialize reads any key absent from the saved data as false.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Not saved, not sent and not copied on clone; only the post-tick handler reads and clears
		 * it.
		 */
		boolean _syncDirty = false;
		public boolean OverworldRace = false;
		public boolean UnderworldRace = false;
		public boolean NetherRace = false;
		public boolean EndRace = false;
		public boolean tech_human = false;
		public boolean elves = false;
		public boolean nomad_human = false;
		public boolean dwarf = false;
		public boolean sculked = false;
		public boolean vampire = false;
		public boolean fireborn = false;
		public boolean withered = false;
		public boolean shulker_architect = false;
		public boolean ender_knight = false;
		public boolean ender_tracker = false;
		public boolean Nation = false;

		/**
		 * Keys must match those read in deserialize exactly; a key written under a different name
		 * reads back as false.
		 */
		public void serialize(ValueOutput output) {
			output.putBoolean("OverworldRace", OverworldRace);
			output.putBoolean("UnderworldRace", UnderworldRace);
			output.putBoolean("NetherRace", NetherRace);
			output.putBoolean("EndRace", EndRace);
			output.putBoolean("tech_human", tech_human);
			output.putBoolean("elves", elves);
			output.putBoolean("nomad_human", nomad_human);
			output.putBoolean("dwarf", dwarf);
			output.putBoolean("sculked", sculked);
			output.putBoolean("vampire", vampire);
			output.putBoolean("fireborn", fireborn);
			output.putBoolean("withered", withered);
			output.putBoolean("shulker_architect", shulker_architect);
			output.putBoolean("ender_knight", ender_knight);
			output.putBoolean("ender_tracker", ender_tracker);
			output.putBoolean("Nation", Nation);
		}

		public void deserialize(ValueInput input) {
			OverworldRace = input.getBooleanOr("OverworldRace", false);
			UnderworldRace = input.getBooleanOr("UnderworldRace", false);
			NetherRace = input.getBooleanOr("NetherRace", false);
			EndRace = input.getBooleanOr("EndRace", false);
			tech_human = input.getBooleanOr("tech_human", false);
			elves = input.getBooleanOr("elves", false);
			nomad_human = input.getBooleanOr("nomad_human", false);
			dwarf = input.getBooleanOr("dwarf", false);
			sculked = input.getBooleanOr("sculked", false);
			vampire = input.getBooleanOr("vampire", false);
			fireborn = input.getBooleanOr("fireborn", false);
			withered = input.getBooleanOr("withered", false);
			shulker_architect = input.getBooleanOr("shulker_architect", false);
			ender_knight = input.getBooleanOr("ender_knight", false);
			ender_tracker = input.getBooleanOr("ender_tracker", false);
			Nation = input.getBooleanOr("Nation", false);
		}

		/**
		 * After a flag changes on the server, calling this makes the next post-tick handler push
		 * the whole set to the client. Without it the client keeps its old values until the next
		 * login, respawn or dimension change.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}

	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("nations_roots", "player_variables_sync"));
		/**
		 * Sends the flags as one NBT compound. The encoder serializes into a context-free
		 * TagValueOutput and writes the built tag; the decoder reads that tag back into a new
		 * PlayerVariables, using the buffer's registry access.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			message.data.serialize(output);
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return message;
		});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Acts only on server-to-client packets with data. enqueueWork runs the copy on the
			// game thread rather than on the network thread.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> {
					// copy the received values into the client player's attachment
					TagValueOutput tempOutput = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, context.player().registryAccess());
					message.data.serialize(tempOutput);
					// Round-trips through a tag instead of replacing the attachment. The client's
					// existing attachment object keeps its identity and only takes the new values.
					context.player().getData(PLAYER_VARIABLES).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().registryAccess(), tempOutput.buildResult()));
				}).exceptionally(e -> {
					// If the queued copy throws, the client disconnects, using the exception
					// message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// A full sync on join gives the client the saved values before any change marks them
			// dirty.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Respawn creates a new player entity whose attachment was filled in clonePlayer, so
			// the values are sent again for that entity.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Sent unconditionally on each dimension change, whether or not the flags are dirty.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Sends at most one packet per player per tick, and only when dirty. Clearing the flag
		// after the send means several markSyncDirty calls within one tick produce a single
		// packet.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Copies each flag from the old entity's attachment into a new instance and attaches it to
		// the new entity, for both death and non-death clones. _syncDirty is not copied and starts
		// false.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		PlayerVariables clone = new PlayerVariables();
		clone.OverworldRace = original.OverworldRace;
		clone.UnderworldRace = original.UnderworldRace;
		clone.NetherRace = original.NetherRace;
		clone.EndRace = original.EndRace;
		clone.tech_human = original.tech_human;
		clone.elves = original.elves;
		clone.nomad_human = original.nomad_human;
		clone.dwarf = original.dwarf;
		clone.sculked = original.sculked;
		clone.vampire = original.vampire;
		clone.fireborn = original.fireborn;
		clone.withered = original.withered;
		clone.shulker_architect = original.shulker_architect;
		clone.ender_knight = original.ender_knight;
		clone.ender_tracker = original.ender_tracker;
		clone.Nation = original.Nation;

		if (!event.isWasDeath()) {
		}
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}
}
