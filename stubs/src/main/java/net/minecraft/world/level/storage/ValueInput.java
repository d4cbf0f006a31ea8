// Stand-in for the game's interface of the same name.
package net.minecraft.world.level.storage;

public interface ValueInput {
	boolean getBooleanOr(String key, boolean defaultValue);
}
