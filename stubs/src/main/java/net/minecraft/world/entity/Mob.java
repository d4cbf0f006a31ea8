// Stand-in for the game's mobs: a living entity with no mind of its own, to be hit.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public Mob(Level level) {
		super(level);
	}
}
