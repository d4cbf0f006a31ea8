/*
 * Declares the mod's twelve items as deferred registry entries under the nations_roots namespace.
 * Each static field calls register with a registry name and a constructor reference, and gets back
 * a handle. The item behind a handle is created only when REGISTRY takes part in item
 * registration, so the handle cannot supply an item before then. Other classes, such as the
 * creative tab code, read the items through these handles.
 */
package net.pelsator.nationsroots.init;

import java.util.function.Function;

import net.pelsator.nationsroots.item.BoneFangItem;
import net.pelsator.nationsroots.item.DragonsSmokehouseItem;
import net.pelsator.nationsroots.item.DrowningItem;
import net.pelsator.nationsroots.item.EndStarItem;
import net.pelsator.nationsroots.item.FingerOfTheEndItem;
import net.pelsator.nationsroots.item.GreatHeartOfTheSeaItem;
import net.pelsator.nationsroots.item.NetherStarItem;
import net.pelsator.nationsroots.item.NethersPrismItem;
import net.pelsator.nationsroots.item.OverworldStarItem;
import net.pelsator.nationsroots.item.SonarItem;
import net.pelsator.nationsroots.item.StrikingSparksItem;
import net.pelsator.nationsroots.item.UnderworldStarItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NationsRootsModItems {
	/**
	 * Must stay above the item fields: static initializers run in source order, so any field
	 * declared before it would call register while REGISTRY is still null.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("nations_roots");
	public static final DeferredItem<Item> OVERWORLD_STAR = register("overworld_star", OverworldStarItem::new);
	public static final DeferredItem<Item> UNDERWORLD_STAR = register("underworld_star", UnderworldStarItem::new);
	public static final DeferredItem<Item> NETHER_STAR = register("nether_star", NetherStarItem::new);
	public static final DeferredItem<Item> END_STAR = register("end_star", EndStarItem::new);
	public static final DeferredItem<Item> STRIKING_SPARKS = register("striking_sparks", StrikingSparksItem::new);
	public static final DeferredItem<Item> DROWNING = register("drowning", DrowningItem::new);
	public static final DeferredItem<Item> BONE_FANG = register("bone_fang", BoneFangItem::new);
	public static final DeferredItem<Item> FINGER_OF_THE_END = register("finger_of_the_end", FingerOfTheEndItem::new);
	public static final DeferredItem<Item> NETHERS_PRISM = register("nethers_prism", NethersPrismItem::new);
	public static final DeferredItem<Item> GREAT_HEART_OF_THE_SEA = register("great_heart_of_the_sea",
			GreatHeartOfTheSeaItem::new);
	public static final DeferredItem<Item> SONAR = register("sonar", SonarItem::new);
	public static final DeferredItem<Item> DRAGONS_SMOKEHOUSE = register("dragons_smokehouse",
			DragonsSmokehouseItem::new);

	/**
	 * Every item gets a new default Item.Properties, which the constructor reference receives. The
	 * wildcard lets each returned handle keep its item subclass type.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
