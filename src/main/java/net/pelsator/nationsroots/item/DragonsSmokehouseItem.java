/*
 * Plain item: the base Item class and its properties supply all behaviour.
 */
package net.pelsator.nationsroots.item;

import net.minecraft.world.item.Item;

public class DragonsSmokehouseItem extends Item {
	public DragonsSmokehouseItem(Item.Properties properties) {
		super(properties);
	}
}
