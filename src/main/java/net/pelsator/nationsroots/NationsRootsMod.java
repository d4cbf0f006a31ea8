/*
 * Mod entry point that hooks payload registration and the item, mob-effect, tab, menu and
 * attachment registers onto the mod event bus. Message classes add entries to the static MESSAGES
 * table through addNetworkMessage. When RegisterPayloadHandlersEvent fires, registerNetworking
 * registers each entry as a play-phase payload that may travel in both directions.
 */
package net.pelsator.nationsroots;

import java.util.HashMap;
import java.util.Map;

import net.pelsator.nationsroots.init.NationsRootsModItems;
import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.init.NationsRootsModMobEffects;
import net.pelsator.nationsroots.init.NationsRootsModTabs;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

@Mod("nations_roots")
public class NationsRootsMod {
	public NationsRootsMod(IEventBus modEventBus) {
		// Only the listener is attached here; the table is read when the event fires, not now.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		NationsRootsModItems.REGISTRY.register(modEventBus);
		NationsRootsModMobEffects.REGISTRY.register(modEventBus);
		NationsRootsModTabs.REGISTRY.register(modEventBus);
		NationsRootsModMenus.REGISTRY.register(modEventBus);
		NationsRootsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Holds a payload type, codec and handler that share one T, so they stay consistent behind a
	 * wildcard.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	/**
	 * Keyed by payload type, so adding the same type again replaces the earlier codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Called at common setup; every message kept here is registered both ways when payload
	 * registration fires.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.put(type, new NetworkMessage<>(type, codec, handler));
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		MESSAGES.values().forEach(message -> register(event, message));
	}

	/**
	 * Captures the wildcard of NetworkMessage<?> as a single T so playBidirectional accepts the
	 * three parts together; every payload goes under registrar version "1".
	 */
	private static <T extends CustomPacketPayload> void register(RegisterPayloadHandlersEvent event, NetworkMessage<T> message) {
		event.registrar("1").playBidirectional(message.type(), message.codec(), message.handler());
	}
}
