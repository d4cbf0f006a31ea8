// Stand-in for the game's class of the same name: reads from a CompoundTag.
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
	private final CompoundTag tag;

	private TagValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	public static ValueInput create(ProblemReporter reporter, RegistryAccess access, CompoundTag tag) {
		return new TagValueInput(tag);
	}

	@Override
	public boolean getBooleanOr(String key, boolean defaultValue) {
		return tag.booleans.getOrDefault(key, defaultValue);
	}
}
