// Stand-in for the game's player: inventory, hands, open menu and permission level.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
	};
	public AbstractContainerMenu containerMenu = inventoryMenu;
	protected int permissionLevel;

	protected Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Reads a field set by setPermissionLevel; the game asks the server's operator list.
	 */
	public boolean hasPermissions(int level) {
		return permissionLevel >= level;
	}

	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.getOffhand();
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.setSelectedItem(stack);
		else
			inventory.setOffhand(stack);
	}

	/**
	 * On the server every stack in the inventory ticks, with the slot of the hand that holds it;
	 * then the tick event is posted.
	 */
	@Override
	public void tick() {
		super.tick();
		if (level instanceof ServerLevel serverLevel) {
			for (int i = 0; i < Inventory.SIZE; i++) {
				ItemStack stack = inventory.getItem(i);
				if (!stack.isEmpty())
					stack.getItem().inventoryTick(stack, serverLevel, this, i == inventory.getSelectedSlot() ? EquipmentSlot.MAINHAND : null);
			}
			ItemStack offhand = inventory.getOffhand();
			if (!offhand.isEmpty())
				offhand.getItem().inventoryTick(offhand, serverLevel, this, EquipmentSlot.OFFHAND);
		}
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	/**
	 * Drops the stack at the player's feet.
	 */
	public ItemEntity drop(ItemStack stack) {
		// Lands at the feet with no throw, pickup delay or toss event; the game spawns it below
		// the eyes and throws it forward.
		ItemEntity entity = new ItemEntity(level, getX(), getY(), getZ(), stack);
		level.addFreshEntity(entity);
		return entity;
	}
}
