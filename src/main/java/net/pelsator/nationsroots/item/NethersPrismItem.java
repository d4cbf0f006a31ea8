/*
 * Item with no overrides, acting as a base Item with its properties.
 */
package net.pelsator.nationsroots.item;

import net.minecraft.world.item.Item;

public class NethersPrismItem extends Item {
	public NethersPrismItem(Item.Properties properties) {
		super(properties);
	}
}
