// Stand-in for the game's biome: its base temperature.
package net.minecraft.world.level.biome;

public record Biome(float baseTemperature) {
	public float getBaseTemperature() {
		return baseTemperature;
	}
}
