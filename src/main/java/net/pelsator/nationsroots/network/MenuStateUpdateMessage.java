/*
 * Syncs one menu element value between client and server. MenuAccessor.sendMenuStateUpdate creates
 * it, and the codec packs element type, name and value. handleData, on the main thread, stores the
 * value in the player's open menu under the same "type:name" key MenuAccessor builds, and on the
 * client also passes it to the open screen.
 */
package net.pelsator.nationsroots.network;

import net.pelsator.nationsroots.NationsRootsMod;
import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.init.NationsRootsModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries one menu element's value to the other side's open menu. The values the screens send are
 * numbers.
 */
@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nations_roots", "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// Any Number is widened to double and read back as a Double. An Integer 3 therefore
		// arrives as 3.0, and getMenuState with an Integer default then returns the default. A
		// value that is not a Number fails this cast.
		buffer.writeDouble(((Number) message.elementState).doubleValue());
	}, (RegistryFriendlyByteBuf buffer) -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readDouble()));

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// Writes the map directly rather than through sendMenuStateUpdate, so a received value
			// is never sent back; if the open container is not a MenuAccessor, the update is
			// dropped.
			if (context.player().containerMenu instanceof NationsRootsModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// On the client the open screen shows the new value too.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof NationsRootsModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NationsRootsMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
