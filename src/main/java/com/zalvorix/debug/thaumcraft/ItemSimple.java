/*
 * An Item subclass whose constructor only passes CreativeTabs.field_78031_c to func_77637_a.
 */
package com.zalvorix.debug.thaumcraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemSimple extends Item {
    public ItemSimple() {
        this.func_77637_a(CreativeTabs.field_78031_c);
    }
}
