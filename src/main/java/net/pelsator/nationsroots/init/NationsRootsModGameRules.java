/*
 * Registers four boolean game rules, each in the MOBS category and defaulting to true, when the
 * common setup event fires, and keeps their keys in public static fields so other code can look up
 * the values per world. The fields are null until that handler has run.
 */
package net.pelsator.nationsroots.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber

public class NationsRootsModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> DO_STRIKING_SPARKS_CRAFT;
	public static GameRules.Key<GameRules.BooleanValue> DO_DROWNING_CRAFT;
	public static GameRules.Key<GameRules.BooleanValue> DO_BONE_FANG_CRAFT;
	public static GameRules.Key<GameRules.BooleanValue> DO_FINGER_OF_THE_END_CRAFT;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// These names are the ids used with the /gamerule command.
		DO_STRIKING_SPARKS_CRAFT = GameRules.register("doStrikingSparksCraft", GameRules.Category.MOBS,
				GameRules.BooleanValue.create(true));
		DO_DROWNING_CRAFT = GameRules.register("doDrowningCraft", GameRules.Category.MOBS,
				GameRules.BooleanValue.create(true));
		DO_BONE_FANG_CRAFT = GameRules.register("doBoneFangCraft", GameRules.Category.MOBS,
				GameRules.BooleanValue.create(true));
		DO_FINGER_OF_THE_END_CRAFT = GameRules.register("doFingerOfTheEndCraft", GameRules.Category.MOBS,
				GameRules.BooleanValue.create(true));
	}
}
