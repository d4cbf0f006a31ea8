/*
 * Turns a main-hand right click on empty air into a short random horizontal teleport for entities
 * whose ender_knight flag is set. The client handler sends an empty payload to the server and also
 * runs the teleport locally. The server queues the work on its main thread and runs the same
 * teleport from the sender's exact position. Each side draws its own random numbers.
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

@EventBusSubscriber(Dist.CLIENT)
public class EnderKnightPKMProcedure {
	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
		// Only main-hand events continue, so a click reported once per hand sends at most one
		// payload.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		ClientPacketDistributor.sendToServer(new EnderKnightPKMMessage());
		// This local run uses the integer block coordinates from event.getPos(), while the server
		// run uses the player's exact position.
		execute(event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * The message carries no data: the codec writes nothing and decoding builds a fresh empty
	 * message, so the packet only signals that a click happened.
	 */
	@EventBusSubscriber
	public record EnderKnightPKMMessage() implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<EnderKnightPKMMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("nations_roots", "procedure_ender_knight_pkm"));
		public static final StreamCodec<RegistryFriendlyByteBuf, EnderKnightPKMMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, EnderKnightPKMMessage message) -> {

		},
				(RegistryFriendlyByteBuf buffer) -> new EnderKnightPKMMessage());

		@Override
		public CustomPacketPayload.Type<EnderKnightPKMMessage> type() {
			return TYPE;
		}

		public static void handleData(final EnderKnightPKMMessage message, final IPayloadContext context) {
			// Payloads arriving in any other direction are ignored.
			if (context.flow() == PacketFlow.SERVERBOUND) {
				context.enqueueWork(() -> {
					// The work is skipped when the chunk at the sender's block position is not
					// loaded.
					if (!context.player().level().hasChunkAt(context.player().blockPosition()))
						return;
					execute(context.player().getX(), context.player().getY(), context.player().getZ(), context.player());
				}).exceptionally(e -> {
					// Any exception thrown by the queued work disconnects the sender, with the
					// exception message as the reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// During common setup, the type id, codec and handler are handed to
			// NationsRootsMod.addNetworkMessage.
			NationsRootsMod.addNetworkMessage(EnderKnightPKMMessage.TYPE, EnderKnightPKMMessage.STREAM_CODEC, EnderKnightPKMMessage::handleData);
		}
	}

	public static void execute(double x, double y, double z, Entity entity) {
		execute(null, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).ender_knight) == true) {
			// Random shift along X, then a second random shift along Z
			if ((5) >= (Math.random() * 10)) {
				// Math.random() * 10 lies in [0, 10), so the test 5 >= it passes about half the
				// time and chooses +X or -X, with a fresh draw of up to 10 blocks as the shift. Y
				// never changes. Example: with x = 100 and a draw of 0.42, x becomes 104.2.
				entity.teleportTo((x + (Math.random() * 10)), y, z);
				// For a server player, the new position is also pushed through its connection. On
				// the client the entity is never a ServerPlayer, so only teleportTo runs there.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getX(), y, z, entity.getYRot(), entity.getXRot());
				// The Z step keeps the already shifted X and adds or subtracts its own draw of
				// under 10 from the original z.
				if ((5) >= (Math.random() * 10)) {
					entity.teleportTo(entity.getX(), y, (z + (Math.random() * 10)));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				} else {
					entity.teleportTo(entity.getX(), y, (z - (Math.random() * 10)));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				}
			} else {
				entity.teleportTo((x - (Math.random() * 10)), y, z);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getX(), y, z, entity.getYRot(), entity.getXRot());
				if ((5) >= (Math.random() * 10)) {
					entity.teleportTo(entity.getX(), y, (z + (Math.random() * 10)));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				} else {
					entity.teleportTo(entity.getX(), y, (z - (Math.random() * 10)));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getX(), y, entity.getZ(), entity.getYRot(), entity.getXRot());
				}
			}
		}
	}
}
