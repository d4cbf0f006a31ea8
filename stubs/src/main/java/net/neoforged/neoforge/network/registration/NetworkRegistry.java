// Stand-in for the loader's payload registry: encodes a payload with its registered codec, and on
// the other side decodes it and calls its handler.
package net.neoforged.neoforge.network.registration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	public static final Map<ResourceLocation, Registration<?>> PAYLOADS = new LinkedHashMap<>();

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		if (PAYLOADS.putIfAbsent(type.id(), new Registration<>(codec, handler)) != null)
			throw new IllegalStateException("Payload " + type.id() + " registered twice");
	}

	/**
	 * Encodes now; the other end decodes and handles it at its next tick.
	 */
	@SuppressWarnings("unchecked")
	public static void send(Connection from, CustomPacketPayload payload) {
		ResourceLocation id = payload.type().id();
		Registration<CustomPacketPayload> registration = (Registration<CustomPacketPayload>) PAYLOADS.get(id);
		if (registration == null)
			throw new IllegalStateException("Payload " + id + " is not registered");
		// Uses the built-in registry access rather than the connection's.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILT_IN);
		registration.codec.encode(buffer, payload);
		ByteBuf bytes = buffer.unwrap();
		from.send(to -> registration.handler.handle(registration.codec.decode(new RegistryFriendlyByteBuf(bytes, RegistryAccess.BUILT_IN)), context(to)));
	}

	private static IPayloadContext context(Connection to) {
		return new IPayloadContext() {
			@Override
			public PacketFlow flow() {
				return to.receiving;
			}

			@Override
			public Player player() {
				return to.player;
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable work) {
				// Runs the work at once on the calling thread, where the loader hands it to the
				// main thread's queue.
				try {
					work.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}

			@Override
			public Connection connection() {
				return to;
			}
		};
	}
}
