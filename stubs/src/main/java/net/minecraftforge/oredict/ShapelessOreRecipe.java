// Stand-in for Forge's shapeless recipe.
package net.minecraftforge.oredict;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final ItemStack output;
    private final Object[] inputs;

    public ShapelessOreRecipe(String group, ItemStack output, Object... inputs) {
        this.output = output;
        // Inputs are kept raw; Forge turns each into an Ingredient.
        this.inputs = inputs;
    }

    @Override
    public String toString() {
        return output + " <- " + Arrays.toString(inputs);
    }
}
