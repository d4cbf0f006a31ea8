/*
 * On the client only, binds the two menu types from NationsRootsModMenus to their screen
 * constructors, so opening either menu builds a ChooseSpeciesScreen or a ChooseNationsScreen.
 * ScreenAccessor is a callback that screens can implement to receive a state update for a named
 * element.
 */
package net.pelsator.nationsroots.init;

import net.pelsator.nationsroots.client.gui.ChooseNationsScreen;
import net.pelsator.nationsroots.client.gui.ChooseSpeciesScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class NationsRootsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(NationsRootsModMenus.CHOOSE_SPECIES.get(), ChooseSpeciesScreen::new);
		event.register(NationsRootsModMenus.CHOOSE_NATIONS.get(), ChooseNationsScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
