// Stand-in for the game's compound tag: the boolean entries the mod writes.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	public final Map<String, Boolean> booleans = new LinkedHashMap<>();

	@Override
	public String toString() {
		return booleans.toString();
	}
}
