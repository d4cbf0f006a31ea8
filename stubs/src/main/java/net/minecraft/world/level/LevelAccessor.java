// Stand-in for the game's interface of the same name.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	boolean isClientSide();

	Holder<Biome> getBiome(BlockPos pos);

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	LevelData getLevelData();

	<T> Holder<T> holderOrThrow(ResourceKey<T> key);

	/**
	 * The nearest player within the distance, or null.
	 */
	Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers);
}
