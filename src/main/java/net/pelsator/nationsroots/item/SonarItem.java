/*
 * Item that triggers its procedure for the holding entity on each server tick, only while the
 * stack is held in the main hand or off hand.
 */
package net.pelsator.nationsroots.item;

import javax.annotation.Nullable;

import net.pelsator.nationsroots.procedures.SonarKazhdyiTikVRukieProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SonarItem extends Item {
	public SonarItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// Stacks in other slots see a different or null slot and skip the procedure.
		if (equipmentSlot == EquipmentSlot.MAINHAND || equipmentSlot == EquipmentSlot.OFFHAND)
			SonarKazhdyiTikVRukieProcedure.execute(entity);
	}
}
