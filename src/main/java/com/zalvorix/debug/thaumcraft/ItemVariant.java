/*
 * An item with two metadata variants, 30 and 31. func_150895_a lists both when func_194125_a
 * accepts the tab, and func_77647_b returns the damage value unchanged.
 */
package com.zalvorix.debug.thaumcraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemVariant extends Item {
    
    /**
     * Metadata of the two variants, also used by TestModRuntime.recipeStartUp and
     * TestModRuntimeSP.
     */
    static final int _META_1 = 30;
    static final int _META_2 = 31;
    
    public ItemVariant() {
        this.func_77656_e(0);
        this.func_77627_a(true);
        this.func_77637_a(CreativeTabs.field_78031_c);
    }
    
    public int func_77647_b(int damage) {
        return damage;
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        if (this.func_194125_a(tab)) {
            subItems.add(new ItemStack(this, 1, _META_1));
            subItems.add(new ItemStack(this, 1, _META_2));
        }
    }
    
    @Override
    public String func_77667_c(ItemStack stack) {
        // Metadata 31 gives the base name plus "_31", unlike the _0/_1 suffixes of its client
        // model names.
        return super.func_77658_a() + "_" + stack.func_77960_j();
    }
    
}
