// Stand-in for the loader's event of the same name, posted on the game bus when the server starts.
package net.neoforged.neoforge.event.brewing;

import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.bus.api.Event;

public class RegisterBrewingRecipesEvent extends Event {
	private final PotionBrewing.Builder builder = new PotionBrewing.Builder();

	public PotionBrewing.Builder getBuilder() {
		return builder;
	}
}
