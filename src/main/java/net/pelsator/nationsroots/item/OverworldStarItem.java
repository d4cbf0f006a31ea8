/*
 * Timed-use item. use begins holding it, and after the 32-tick duration finishUsingItem lets the
 * base class finish the stack. It then runs the Overworld star procedure with the result and, only
 * on the server, reruns the species logic at the entity's position if the player variables say so.
 */
package net.pelsator.nationsroots.item;

import net.pelsator.nationsroots.network.NationsRootsModVariables;
import net.pelsator.nationsroots.procedures.OverworldStarPriZaviershieniiIspolzovaniiaProcedure;
import net.pelsator.nationsroots.procedures.SpeciesLogicProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class OverworldStarItem extends Item {
	public OverworldStarItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// This hold must begin for finishUsingItem to be reached; CONSUME tells the game the click
		// was handled.
		entity.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity entity) {
		// 32 ticks, roughly 1.6 seconds at 20 ticks per second, of holding before finishUsingItem
		// runs.
		return 32;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base class finishes first; its returned stack is passed to the procedure and handed
		// back as the result.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		OverworldStarPriZaviershieniiIspolzovaniiaProcedure.execute(entity, retval);
		// A star of the player's own species sets Nation; the nations menu opens again on the server.
		if (!world.isClientSide() && entity.getData(NationsRootsModVariables.PLAYER_VARIABLES).Nation)
			SpeciesLogicProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}
}
