/*
 * Registers a brewing-stand recipe through the NeoForge brewing event that turns a potion brewed
 * with the mod's dragons smokehouse item into a lingering potion.
 */
package net.pelsator.nationsroots.recipe.brewing;

import net.pelsator.nationsroots.init.NationsRootsModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@EventBusSubscriber
public class DragonSmokehouseRecipPotionBrewingRecipe implements IBrewingRecipe {

    /**
     * Runs once when brewing recipes are registered; the recipe holds no state.
     */
    @SubscribeEvent
    public static void init(RegisterBrewingRecipesEvent event) {
        event.getBuilder().addRecipe(new DragonSmokehouseRecipPotionBrewingRecipe());
    }

    @Override
    public boolean isInput(ItemStack input) {
        // Matches by item type only, so any potion passes whatever its contents.
        return Ingredient.of(Items.POTION).test(input);
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return Ingredient.of(NationsRootsModItems.DRAGONS_SMOKEHOUSE.get()).test(ingredient);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both slots are rechecked here; an empty stack means no output.
        if (this.isInput(input) && this.isIngredient(ingredient)) {
            // A fresh stack, so nothing from the input potion carries over.
            return new ItemStack(Items.LINGERING_POTION);
        } else {
            return ItemStack.EMPTY;
        }
    }
}
