// Stand-in for the game's registry access: the built-in registries are the only ones.
package net.minecraft.core;

public class RegistryAccess {
	public static final RegistryAccess BUILT_IN = new RegistryAccess();
}
