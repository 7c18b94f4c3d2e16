// Stand-in for Thaumcraft's AspectHelper.
package thaumcraft.api.aspects;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import thaumcraft.common.lib.crafting.ThaumcraftCraftingManager;

public class AspectHelper {

    /** The aspects held for the stack, or those that generateTags makes. */
    public static AspectList getObjectAspects(ItemStack stack) {
        AspectList held = ThaumcraftCraftingManager.generateTagsFromRecipes(stack, new ArrayList<>());
        return held.getAspects().length > 0 ? held : ThaumcraftCraftingManager.generateTags(stack, new ArrayList<>());
    }
}
