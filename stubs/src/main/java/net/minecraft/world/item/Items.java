// Stand-in for the game's items: the vanilla items the mod names, under their ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Each is a plain Item, so none has the game's own behaviour for potions or bundles.
 */
public class Items {
	public static final Item AIR = register("air", 64);
	public static final Item POTION = register("potion", 1);
	public static final Item LINGERING_POTION = register("lingering_potion", 1);
	public static final Item SPLASH_POTION = register("splash_potion", 1);
	public static final Item STONE_PICKAXE = register("stone_pickaxe", 1);
	public static final Item MAGENTA_BUNDLE = register("magenta_bundle", 1);

	private static Item register(String name, int maxStackSize) {
		ResourceLocation id = ResourceLocation.parse(name);
		return BuiltInRegistries.ITEM.register(id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)).stacksTo(maxStackSize)));
	}
}
