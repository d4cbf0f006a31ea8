// Stand-in for the game's class of the same name: writes into a CompoundTag.
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag = new CompoundTag();

	/**
	 * Both factories ignore their reporter and registry access.
	 */
	public static TagValueOutput createWithoutContext(ProblemReporter reporter) {
		return new TagValueOutput();
	}

	public static TagValueOutput createWithContext(ProblemReporter reporter, RegistryAccess access) {
		return new TagValueOutput();
	}

	@Override
	public void putBoolean(String key, boolean value) {
		tag.booleans.put(key, value);
	}

	public CompoundTag buildResult() {
		return tag;
	}
}
