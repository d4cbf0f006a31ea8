/*
 * Plain item with no overrides; Item supplies all behaviour.
 */
package net.pelsator.nationsroots.item;

import net.minecraft.world.item.Item;

public class DrowningItem extends Item {
	public DrowningItem(Item.Properties properties) {
		super(properties);
	}
}
