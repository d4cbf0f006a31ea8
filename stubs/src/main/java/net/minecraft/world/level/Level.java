// Stand-in for the game's level: rules, day or night, sky, biome, weather, entities and sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor, LevelData {
	private final boolean clientSide;
	private final GameRules gameRules = new GameRules();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public boolean day = true, skyVisible = true, raining, thundering;
	public float biomeTemperature = 0.8f;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public boolean isBrightOutside() {
		return day;
	}

	@Override
	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return skyVisible;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		// Any position gives a new biome with the current biomeTemperature, unlike the game, which
		// looks up the biome at that position.
		return Holder.direct(new Biome(biomeTemperature));
	}

	@Override
	public LevelData getLevelData() {
		return this;
	}

	@Override
	public boolean isRaining() {
		return raining;
	}

	@Override
	public boolean isThundering() {
		return thundering;
	}

	@Override
	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = BuiltInRegistries.get(ResourceKey.createRegistryKey(key.registry()));
		return registry.holder(key.location());
	}

	/**
	 * Every chunk of the stand-in is loaded.
	 */
	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	public List<Player> players() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	/**
	 * The creativePlayers flag is ignored and spectators are not skipped, unlike the game's level,
	 * which filters players by game mode.
	 */
	@Override
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
		Player nearest = null;
		double best = distance * distance;
		for (Player player : players()) {
			double d = Math.pow(player.getX() - x, 2) + Math.pow(player.getY() - y, 2) + Math.pow(player.getZ() - z, 2);
			if (d <= best) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}

	public void playSound(Entity entity, SoundEvent sound) {
		// The entity argument is ignored, and only the sound's id is recorded.
		sounds.add(sound.location().toString());
	}
}
