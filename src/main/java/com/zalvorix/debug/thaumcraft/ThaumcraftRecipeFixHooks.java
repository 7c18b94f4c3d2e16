/*
 * Copies a stack. When the stack's item returns false from func_77614_k, the copy's damage is set
 * to OreDictionary.WILDCARD_VALUE. The input stack is left unchanged.
 */
package com.zalvorix.debug.thaumcraft;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ThaumcraftRecipeFixHooks
{

    public static ItemStack transformStack(ItemStack stack)
    {
        final ItemStack ret = stack.func_77946_l();
        if (!stack.func_77973_b().func_77614_k())
            ret.func_77964_b(OreDictionary.WILDCARD_VALUE);
        return ret;
    }

}
