/*
 * Registers eleven mob effects under the nations_roots namespace through one deferred register for
 * the vanilla mob effect registry. Each field holds a holder built from a supplier, so the effect
 * classes are constructed only when registration runs, not when this class loads. The holders are
 * typed with the base MobEffect, so callers see only that type and must cast to reach anything
 * specific to an effect class.
 */
package net.pelsator.nationsroots.init;

import net.pelsator.nationsroots.potion.DwarfMobEffect;
import net.pelsator.nationsroots.potion.ElvesMobEffect;
import net.pelsator.nationsroots.potion.EnderKnightMobEffect;
import net.pelsator.nationsroots.potion.EnderTrackerMobEffect;
import net.pelsator.nationsroots.potion.FirebornMobEffect;
import net.pelsator.nationsroots.potion.HumanNomadMobEffect;
import net.pelsator.nationsroots.potion.SculkedMobEffect;
import net.pelsator.nationsroots.potion.ShulkerArchitectMobEffect;
import net.pelsator.nationsroots.potion.TechnicHumanMobEffect;
import net.pelsator.nationsroots.potion.VampireMobEffect;
import net.pelsator.nationsroots.potion.WitheredMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NationsRootsModMobEffects {
	/**
	 * Declared first because the holder fields below call REGISTRY.register during static
	 * initialization, which runs in source order. Each entry's id is nations_roots plus its name,
	 * for example nations_roots:technic_human.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT,
			"nations_roots");
	/**
	 * A plain constructor reference would behave the same way; the supplier is what delays
	 * construction.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> TECHNIC_HUMAN = REGISTRY.register("technic_human",
			() -> new TechnicHumanMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ELVES = REGISTRY.register("elves",
			() -> new ElvesMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HUMAN_NOMAD = REGISTRY.register("human_nomad",
			() -> new HumanNomadMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> DWARF = REGISTRY.register("dwarf",
			() -> new DwarfMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SCULKED = REGISTRY.register("sculked",
			() -> new SculkedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> VAMPIRE = REGISTRY.register("vampire",
			() -> new VampireMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FIREBORN = REGISTRY.register("fireborn",
			() -> new FirebornMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WITHERED = REGISTRY.register("withered",
			() -> new WitheredMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SHULKER_ARCHITECT = REGISTRY.register("shulker_architect",
			() -> new ShulkerArchitectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ENDER_KNIGHT = REGISTRY.register("ender_knight",
			() -> new EnderKnightMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ENDER_TRACKER = REGISTRY.register("ender_tracker",
			() -> new EnderTrackerMobEffect());
}
