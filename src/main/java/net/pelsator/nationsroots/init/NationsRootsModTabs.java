/*
 * Adds mod items to four vanilla creative tabs as their contents are built. The four star items go
 * into tools and utilities for everyone, and into operator blocks only when hasPermissions is
 * true. The combat and ingredients tabs each get four other items. REGISTRY is a deferred register
 * for custom tabs, but no tab is added to it here.
 */
package net.pelsator.nationsroots.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber

public class NationsRootsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.CREATIVE_MODE_TAB, "nations_roots");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The branches are exclusive, so each tab build adds at most one group, and any other tab
		// gets nothing.
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			// Without this check, the stars would also show in the operator tab for players the
			// event reports as lacking permission.
			if (tabData.hasPermissions()) {
				tabData.accept(NationsRootsModItems.OVERWORLD_STAR.get());
				tabData.accept(NationsRootsModItems.UNDERWORLD_STAR.get());
				tabData.accept(NationsRootsModItems.NETHER_STAR.get());
				tabData.accept(NationsRootsModItems.END_STAR.get());
			}
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(NationsRootsModItems.OVERWORLD_STAR.get());
			tabData.accept(NationsRootsModItems.UNDERWORLD_STAR.get());
			tabData.accept(NationsRootsModItems.NETHER_STAR.get());
			tabData.accept(NationsRootsModItems.END_STAR.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(NationsRootsModItems.STRIKING_SPARKS.get());
			tabData.accept(NationsRootsModItems.DROWNING.get());
			tabData.accept(NationsRootsModItems.BONE_FANG.get());
			tabData.accept(NationsRootsModItems.FINGER_OF_THE_END.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(NationsRootsModItems.NETHERS_PRISM.get());
			tabData.accept(NationsRootsModItems.GREAT_HEART_OF_THE_SEA.get());
			tabData.accept(NationsRootsModItems.SONAR.get());
			tabData.accept(NationsRootsModItems.DRAGONS_SMOKEHOUSE.get());
		}
	}
}
