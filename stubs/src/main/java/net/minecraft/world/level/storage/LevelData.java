// Stand-in for the game's interface of the same name: the weather.
package net.minecraft.world.level.storage;

public interface LevelData {
	boolean isRaining();

	boolean isThundering();
}
