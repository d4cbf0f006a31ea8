/*
 * Applies the nation picked in the choose_nations menu to the player's stored variables, then
 * closes the open menu. For each race flag that is true (OverworldRace, UnderworldRace,
 * NetherRace, EndRace), it reads the menu's choose_nations state. For state 1, 2 or 3 it sets one
 * of twelve nation flags to true and the other eleven to false, so each completed branch leaves
 * exactly one of them set. Two choices also give starter items. The race checks are not exclusive,
 * so a later matching branch overwrites what an earlier one wrote.
 */
package net.pelsator.nationsroots.procedures;

import net.pelsator.nationsroots.init.NationsRootsModMenus;
import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ConfirmNationButtonProcedure {
	/**
	 * Every choice below is read from the player's current containerMenu, so this must run while
	 * the nation menu is still open. For a non-player entity each state read falls back to 0.0, so
	 * no flag is written and no menu is closed.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any data lookup, so no flag changes and no menu is closed.
		if (entity == null)
			return;
		// The four race checks are separate if statements, not an else-if chain. Every race flag
		// that is true gets its own branch, in the order Overworld, Underworld, Nether, End.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).OverworldRace) {
			// The choice is read through pattern matches. A non-Player entity, or a player whose
			// open menu is not a MenuAccessor, yields 0.0. The result is a double compared with
			// ==, so only the exact values 1, 2 and 3 pick a nation. Values such as 0.0, 4 or 1.5
			// match no branch and leave every flag as it was. Each else-if below repeats the same
			// read rather than storing it once.
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				{
					// Each write fetches the attachment again through getData instead of reusing
					// one reference. Every block writes one flag and needs nothing from its
					// neighbours.
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Overworld state 1 picks tech_human. The eleven blocks after it clear every
					// other nation flag, including flags that belong to other races, such as dwarf
					// or ender_tracker.
					_vars.tech_human = true;
					// markSyncDirty follows each single assignment, so a branch makes twelve such
					// calls. The pattern here pairs every write with its own call on the same
					// object.
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// elves is cleared even though it is an Overworld flag. Confirming tech_human
					// therefore undoes an earlier elves choice, not only choices from other races.
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Clearing flags from other races, such as vampire, means a player whose race
					// flag changed loses the old race's nation when confirming again.
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Nation is cleared like the other flags. Under NetherRace, state 3 is the
					// only choice that sets it to true.
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Overworld state 2 picks elves. The chosen flag is written first in every
					// branch, before the clears. Each clear touches a different field, so the true
					// value survives the rest of the branch.
					_vars.elves = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Overworld state 3 picks nomad_human. The Overworld choices map 1, 2 and 3 to
					// tech_human, elves and nomad_human, the same order
					// DescriptionNationText1Procedure uses for its description keys.
					_vars.nomad_human = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			}
		}
		// This is not an else-if of the Overworld check. Take a player with OverworldRace and
		// UnderworldRace both true and state 2: both branches run. elves becomes true, then the
		// Underworld branch sets sculked true and clears elves, so the last matching race decides
		// the result.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).UnderworldRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Underworld state 1 picks dwarf, the first of the two choices that also hand
					// out an item.
					_vars.dwarf = true;
					_vars.markSyncDirty();
				}
				// The pickaxe goes only to a Player, so a non-player entity with this flag and
				// state gets the flag changes without the item.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.STONE_PICKAXE);
					_setstack.setCount(1);
					// NeoForge's ItemHandlerHelper.giveItemToPlayer puts the stack into the
					// inventory and drops what doesn't fit near the player. Nothing checks whether
					// dwarf was already true, so each confirm of this choice gives another
					// pickaxe.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// The clears resume after the item grant. The grant reads no flag, so its
					// place inside the branch doesn't change the final flags.
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Underworld state 2 picks sculked, with the same twelve writes as every other
					// choice.
					_vars.sculked = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Underworld state 3 picks vampire, completing the Underworld mapping: 1
					// dwarf, 2 sculked, 3 vampire.
					_vars.vampire = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			}
		}
		// NetherRace is checked after the Overworld and Underworld branches and before EndRace. If
		// it also matches, its writes replace theirs, and a matching EndRace branch can in turn
		// replace these.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).NetherRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Nether state 1 picks fireborn. Like the other picks, this branch ends by
					// clearing Nation, which only Nether state 3 sets.
					_vars.fireborn = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Nether state 2 picks withered, and fireborn is among the flags cleared here.
					_vars.withered = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Nation ends false here, as in every choice except Nether state 3.
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// Nether state 3 has no flag of its own besides Nation. Nation is set true
					// first, the other eleven flags are cleared, and the final block writes Nation
					// true again, so the branch ends with Nation as the only flag set.
					_vars.Nation = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// State 3 is the empty Nether slot. No nation is picked, so Nation stays set as above.
					_vars.Nation = true;
					_vars.markSyncDirty();
				}
			}
		}
		// EndRace is checked last, so its result wins. Worked case: OverworldRace and EndRace are
		// both true and the state is 1. The Overworld branch sets tech_human true; the End branch
		// then sets shulker_architect true, gives the bundles and clears tech_human, leaving only
		// shulker_architect set.
		if (entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).EndRace) {
			if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 1) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// End state 1 picks shulker_architect.
					_vars.shulker_architect = true;
					_vars.markSyncDirty();
				}
				// This choice also gives one MAGENTA_BUNDLE stack with its count set to 3, through
				// the same giveItemToPlayer call the dwarf branch uses. As with the pickaxe,
				// repeated confirms give more.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.MAGENTA_BUNDLE);
					_setstack.setCount(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 2) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// End state 2 picks ender_knight.
					_vars.ender_knight = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_tracker = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// ender_knight stays true here because no later block in this branch writes
					// it.
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			} else if ((entity instanceof Player _plr ? (_plr.containerMenu instanceof NationsRootsModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "choose_nations", 0.0) : 0.0) : 0.0) == 3) {
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// End state 3 picks ender_tracker, completing the End mapping: 1
					// shulker_architect, 2 ender_knight, 3 ender_tracker.
					_vars.ender_tracker = true;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.tech_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.elves = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.nomad_human = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.dwarf = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.sculked = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.vampire = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.fireborn = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.withered = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.shulker_architect = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					_vars.ender_knight = false;
					_vars.markSyncDirty();
				}
				{
					NationsRootsModVariables.PlayerVariables _vars = entity.getData(NationsRootsModVariables.PLAYER_VARIABLES);
					// This is the last flag write of the last branch; only the menu close follows.
					_vars.Nation = false;
					_vars.markSyncDirty();
				}
			}
		}
		// The menu is closed on every call with a non-null player, even when no race flag is true
		// or the state matched no branch. A confirm with state 0.0 therefore closes the menu
		// without changing anything. The close comes after all the reads because each read goes
		// through containerMenu.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
