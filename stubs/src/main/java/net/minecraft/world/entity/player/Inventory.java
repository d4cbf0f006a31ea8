// Stand-in for the game's player inventory: 36 slots, the selected one held in the main hand, and the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int SIZE = 36;
	public final Player player;
	private final ItemStack[] items = new ItemStack[SIZE];
	private ItemStack offhand = ItemStack.EMPTY;
	private int selected;

	public Inventory(Player player) {
		this.player = player;
		java.util.Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public int getSelectedSlot() {
		return selected;
	}

	public ItemStack getSelectedItem() {
		return items[selected];
	}

	public void setSelectedItem(ItemStack stack) {
		items[selected] = stack;
	}

	public ItemStack getOffhand() {
		return offhand;
	}

	public void setOffhand(ItemStack stack) {
		offhand = stack;
	}

	/**
	 * Fills stacks of the same item first, then empty slots; what is left stays in the stack.
	 * True when all of it went in.
	 */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < SIZE && !stack.isEmpty(); i++) {
				ItemStack slot = items[i];
				if (pass == 0 && slot.is(stack.getItem()) && !slot.isEmpty()) {
					int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
					slot.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && slot.isEmpty()) {
					int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
					items[i] = new ItemStack(stack.getItem(), moved);
					stack.shrink(moved);
				}
			}
		}
		return stack.isEmpty();
	}
}
