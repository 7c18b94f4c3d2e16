/*
 * Tests two of the mod's items directly, with no launch: the cutter's container item, and how the
 * variant item lists and names its stacks.
 */
package com.zalvorix.debug.thaumcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.junit.Test;

public class ItemsTest {

    @Test
    public void cutterComesBackOneHigherUntilUsedUp() {
        ItemCutter cutter = new ItemCutter();
        ItemStack original = new ItemStack(cutter, 1, 3);
        ItemStack back = cutter.getContainerItem(original);
        assertEquals(4, back.func_77952_i());
        // The passed stack keeps damage 3, so the returned stack with damage 4 is a separate
        // stack.
        assertEquals(3, original.func_77952_i());
        // At damage 16 the result must be the shared empty stack itself, checked by identity.
        assertSame(ItemStack.field_190927_a, cutter.getContainerItem(new ItemStack(cutter, 1, 16)));
    }

    @Test
    public void variantListsItsMetasInItsOwnTabAndNamesThem() {
        ItemVariant variant = (ItemVariant) new ItemVariant().func_77655_b("tm_variant_item");
        NonNullList<ItemStack> listed = new NonNullList<>();
        variant.func_150895_a(CreativeTabs.field_78031_c, listed);
        assertEquals(2, listed.size());
        assertEquals(30, listed.get(0).func_77960_j());
        assertEquals(31, listed.get(1).func_77960_j());
        NonNullList<ItemStack> other = new NonNullList<>();
        variant.func_150895_a(CreativeTabs.field_78040_i, other);
        assertTrue(other.isEmpty());
        // Meta 31 is appended to the unlocalized name.
        assertEquals("item.tm_variant_item_31", variant.func_77667_c(listed.get(1)));
    }

}
