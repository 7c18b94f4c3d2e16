/*
 * A crafting tool item. Each recipe use leaves behind a copy whose damage is one higher, until the
 * damage reaches func_77958_k.
 */
package com.zalvorix.debug.thaumcraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemCutter extends Item {
    
    public ItemCutter() {
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77656_e(16);
        this.func_77625_d(1);
    }
    
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }
    
    public ItemStack getContainerItem(ItemStack original) {
        int damage = original.func_77952_i();
        ItemStack output = ItemStack.field_190927_a;
        // With a limit of 16, damage 15 returns a copy at 16, and damage 16 returns
        // field_190927_a.
        if (damage < original.func_77958_k()) {
            output = original.func_77946_l();
            output.func_77964_b(damage + 1);
        }
        return output;
    }
    
}
