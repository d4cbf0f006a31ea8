// Stand-in for the game's connection: one end of a link between the client and the integrated
// server. What is sent waits in the other end's inbox until that side's next tick.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public class Connection {
	/**
	 * The direction of what this end receives.
	 */
	public final PacketFlow receiving;
	/**
	 * The receiving side's player.
	 */
	public Player player;
	private Connection peer;
	private List<Consumer<Connection>> inbox = new ArrayList<>();
	private Component disconnectReason;

	private Connection(PacketFlow receiving) {
		this.receiving = receiving;
	}

	/**
	 * The client's end first, then the server's.
	 */
	public static Connection[] pair() {
		Connection client = new Connection(PacketFlow.CLIENTBOUND), server = new Connection(PacketFlow.SERVERBOUND);
		client.peer = server;
		server.peer = client;
		return new Connection[]{client, server};
	}

	public void send(Consumer<Connection> packet) {
		if (disconnectReason == null)
			peer.inbox.add(packet);
	}

	/**
	 * Handles what arrived before this call; what the handlers send waits for the next one.
	 */
	public void handlePackets() {
		List<Consumer<Connection>> batch = inbox;
		inbox = new ArrayList<>();
		for (Consumer<Connection> packet : batch)
			if (disconnectReason == null)
				packet.accept(this);
	}

	public void disconnect(Component reason) {
		disconnectReason = reason;
		peer.disconnectReason = reason;
	}

	public Component getDisconnectReason() {
		return disconnectReason;
	}
}
