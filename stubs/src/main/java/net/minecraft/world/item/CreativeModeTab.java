// Stand-in for the game's class of the same name; the mod adds no tab of its own.
package net.minecraft.world.item;

public class CreativeModeTab {
}
