/*
 * Client-to-server press of a choose-nations screen button, carrying a button id and a block
 * position as four ints. registerMessage adds it to the payload table that NationsRootsMod
 * registers. On arrival, handleData queues the work onto the main thread, and handleButtonAction
 * dispatches by id, with 0 running the nation confirmation procedure for the sending player.
 */
package net.pelsator.nationsroots.network;

import net.pelsator.nationsroots.NationsRootsMod;
import net.pelsator.nationsroots.procedures.ConfirmNationButtonProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record ChooseNationsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ChooseNationsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("nations_roots", "choose_nations_buttons"));
	/**
	 * Fields are written in the same order the decoder reads them, four ints or 16 bytes; changing
	 * the order on one side only misreads every later field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ChooseNationsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ChooseNationsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new ChooseNationsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ChooseNationsButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only a press sent by the client is acted on, for the player who sent it.
	 */
	public static void handleData(final ChooseNationsButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the connection the press came over is closed, with the
			// exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Ids other than 0 fall through and do nothing.
		if (buttonID == 0) {
			ConfirmNationButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NationsRootsMod.addNetworkMessage(ChooseNationsButtonMessage.TYPE, ChooseNationsButtonMessage.STREAM_CODEC, ChooseNationsButtonMessage::handleData);
	}
}
