// Stand-in for the loader's interface of the same name.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	PacketFlow flow();

	/**
	 * The receiving side's player.
	 */
	Player player();

	/**
	 * Runs the work on the receiving side's main thread; the handler already runs there.
	 */
	CompletableFuture<Void> enqueueWork(Runnable work);

	Connection connection();
}
