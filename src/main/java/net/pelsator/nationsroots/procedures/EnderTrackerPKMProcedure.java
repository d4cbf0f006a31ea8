/*
 * Lets a player whose ender_tracker variable is set jump to a random nearby spot by right-clicking
 * empty air with the main hand. The client listener sends an empty EnderTrackerPKMMessage to the
 * server and also runs execute locally. The server handler is registered during common setup and
 * runs the same execute on the main thread, using the sender's own position. execute reads the
 * player's attached variables and applies two random horizontal shifts, first along X and then
 * along Z.
 */
package net.pelsator.nationsroots.procedures;

import javax.annotation.Nullable;

import net.pelsator.nationsroots.NationsRootsMod;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(value = Dist.CLIENT)
public class EnderTrackerPKMProcedure {
	/**
	 * Off-hand events return early, so only the main hand sends the packet and makes the local
	 * move.
	 */
	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		ClientPacketDistributor.sendToServer(new EnderTrackerPKMMessage());
		// The local call starts from the event position and moves the client's copy at once. The
		// server rolls its own random offsets from the player's position, separately from these.
		execute(event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	@EventBusSubscriber
	public record EnderTrackerPKMMessage() implements CustomPacketPayload {
		public static final Type<EnderTrackerPKMMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nations_roots", "procedure_ender_tracker_pkm"));
		/**
		 * The encoder writes nothing and the decoder ignores the buffer and builds a fresh
		 * instance, so the packet body is empty.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, EnderTrackerPKMMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EnderTrackerPKMMessage message) -> {}, (RegistryFriendlyByteBuf buffer) -> new EnderTrackerPKMMessage());

		@Override
		public Type<EnderTrackerPKMMessage> type() {
			return TYPE;
		}

		/**
		 * Only serverbound packets are acted on. The work is queued onto the main thread because
		 * it touches the level and the player. If it throws, the sender is disconnected with the
		 * exception message as the reason.
		 */
		public static void handleData(final EnderTrackerPKMMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.SERVERBOUND) {
				context.enqueueWork(() -> {
					// Skips the move when the chunk at the player's block position is not loaded.
					if (!context.player().level().hasChunkAt(context.player().blockPosition()))
						return;
					EnderTrackerPKMProcedure.execute(context.player().getX(), context.player().getY(), context.player().getZ(), context.player());
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			NationsRootsMod.addNetworkMessage(EnderTrackerPKMMessage.TYPE, EnderTrackerPKMMessage.STREAM_CODEC, EnderTrackerPKMMessage::handleData);
		}
	}

	/**
	 * Public entry used on both sides; it passes a null event to the private overload.
	 */
	public static void execute(double x, double y, double z, Entity entity) {
		execute(null, x, y, z, entity);
	}

	/**
	 * Does nothing for a null entity or when the ender_tracker variable is false. The first roll
	 * picks +X or -X, and a second, separate roll picks +Z or -Z. Each shift is Math.random()*10,
	 * so it falls in [0, 10) blocks, and Y never changes. A roll passes when Math.random() <= 0.5,
	 * about half the time. Example: from (100, 64, 50), rolls giving +3 on X and -4 on Z end at
	 * (103, 64, 46).
	 */
	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).ender_tracker) {
			if (5 >= Math.random() * 10) {
				// After each teleportTo, a ServerPlayer's connection is also sent the new position
				// so the client matches. X for that call is read back from the entity, while Z is
				// still the starting z here.
				entity.teleportTo(x + Math.random() * 10, y, z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getX(), y, z, entity.getYRot(), entity.getXRot());
				if (5 >= Math.random() * 10) {
					// The Z move starts from entity.getX(), which already holds the shifted X, so
					// the first offset is kept.
					entity.teleportTo(entity.getX(), y, z + Math.random() * 10);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				} else {
					entity.teleportTo(entity.getX(), y, z - Math.random() * 10);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				}
			} else {
				entity.teleportTo(x - Math.random() * 10, y, z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getX(), y, z, entity.getYRot(), entity.getXRot());
				if (5 >= Math.random() * 10) {
					entity.teleportTo(entity.getX(), y, z + Math.random() * 10);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				} else {
					entity.teleportTo(entity.getX(), y, z - Math.random() * 10);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				}
			}
		}
	}
}
