// Stand-in for the game's camera: the field the mod's mixin accessor names.
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
