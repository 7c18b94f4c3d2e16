// Stand-in for Thaumcraft's crafting manager: holds the aspect tags of items. Its generateTags
// has the shape that ThaumcraftRecipeFixTransformer rewrites.
package thaumcraft.common.lib.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import thaumcraft.api.aspects.AspectList;

public class ThaumcraftCraftingManager {
    private static final Map<Item, Map<Integer, AspectList>> objectTags = new HashMap<>();

    public static void registerObjectTag(ItemStack stack, AspectList tags) {
        objectTags.computeIfAbsent(stack.func_77973_b(), item -> new HashMap<>()).put(stack.func_77952_i(), tags);
    }

    /** The tags held for the stack's item and damage, or for any damage at WILDCARD_VALUE. */
    public static AspectList generateTagsFromRecipes(ItemStack stack, ArrayList<?> history) {
        for (Map.Entry<Integer, AspectList> held : objectTags.getOrDefault(stack.func_77973_b(), new HashMap<>()).entrySet()) {
            if (stack.func_77952_i() == OreDictionary.WILDCARD_VALUE || held.getKey() == stack.func_77952_i()) {
                return held.getValue();
            }
        }
        return new AspectList();
    }

    /** Slot 0 holds the argument, slot 2 the working stack. */
    public static AspectList generateTags(ItemStack is, ArrayList<?> history) {
        ItemStack stack = is.func_77946_l();
        if (stack.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
            stack.func_77964_b(0);
        }
        if (!stack.func_77973_b().func_77614_k()) {
            stack.func_77964_b(OreDictionary.WILDCARD_VALUE);
        }
        AspectList tags = generateTagsFromRecipes(stack, history);
        registerObjectTag(is, tags);
        return tags;
    }
}
