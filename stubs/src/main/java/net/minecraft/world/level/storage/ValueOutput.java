// Stand-in for the game's interface of the same name.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putBoolean(String key, boolean value);
}
