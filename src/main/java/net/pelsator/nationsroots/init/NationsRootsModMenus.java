package net.pelsator.nationsroots.init;

import java.util.Map;

import net.pelsator.nationsroots.network.MenuStateUpdateMessage;
import net.pelsator.nationsroots.world.inventory.ChooseNationsMenu;
import net.pelsator.nationsroots.world.inventory.ChooseSpeciesMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NationsRootsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "nations_roots");
	public static final DeferredHolder<MenuType<?>, MenuType<ChooseSpeciesMenu>> CHOOSE_SPECIES = REGISTRY.register("choose_species", () -> IMenuTypeExtension.create(ChooseSpeciesMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChooseNationsMenu>> CHOOSE_NATIONS = REGISTRY.register("choose_nations", () -> IMenuTypeExtension.create(ChooseNationsMenu::new));

	/**
	 * The state of a menu's elements, keyed by element type and name, kept on both sides.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		/**
		 * The stored value, or the default when there is none of the default's type.
		 */
		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			Object value = getMenuState().get(elementType + ":" + name);
			return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
		}

		/**
		 * Stores the value in this menu and sends it to the other side: from the client always,
		 * from the server only when the client needs it.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				if (needClientUpdate)
					PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}
	}
}
