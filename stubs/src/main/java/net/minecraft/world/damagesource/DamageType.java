// Stand-in for the game's record of the same name.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
