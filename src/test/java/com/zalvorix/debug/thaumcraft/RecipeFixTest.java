/*
 * Tests the recipe fix at two levels: ThaumcraftRecipeFixHooks.transformStack called directly, and
 * ThaumcraftRecipeFixTransformer applied to the stub ThaumcraftCraftingManager's class bytes. The
 * rewritten class is defined in a child loader and called by reflection.
 */
package com.zalvorix.debug.thaumcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

import thaumcraft.api.aspects.AspectList;

public class RecipeFixTest {

    private static final String MANAGER = "thaumcraft.common.lib.crafting.ThaumcraftCraftingManager";

    @Test
    public void hooksCopyAtWildcardOnlyWithoutSubtypes() {
        // A stub Item has subtypes off by default, so damage 5 must come back as 32767 on a copy
        // while the argument keeps 5.
        ItemStack plain = new ItemStack(new Item(), 1, 5);
        ItemStack copy = ThaumcraftRecipeFixHooks.transformStack(plain);
        assertNotSame(plain, copy);
        assertEquals(OreDictionary.WILDCARD_VALUE, copy.func_77952_i());
        assertEquals(5, plain.func_77952_i());
        assertEquals(30, ThaumcraftRecipeFixHooks.transformStack(new ItemStack(new ItemVariant(), 1, 30)).func_77952_i());
    }

    /** Rewritten, generateTags tags the working stack (damage 0 here), not the wildcard argument. */
    @Test
    public void transformerRewritesGenerateTags() throws Exception {
        byte[] original = Files.readAllBytes(Paths.get(getClass().getResource("/" + MANAGER.replace('.', '/') + ".class").toURI()));
        ThaumcraftRecipeFixTransformer transformer = new ThaumcraftRecipeFixTransformer();
        // Any other class name must come back as the same array, untouched.
        assertSame(original, transformer.transform("a.B", "a.B", original));
        byte[] rewritten = transformer.transform(MANAGER, MANAGER, original);
        // Defines the rewritten manager and returns it for MANAGER only; every other name goes to
        // the parent, so ItemStack and AspectList are the test's own classes.
        Class<?> manager = new ClassLoader(getClass().getClassLoader()) {
            Class<?> defined = defineClass(MANAGER, rewritten, 0, rewritten.length);

            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                return name.equals(MANAGER) ? defined : super.loadClass(name, resolve);
            }
        }.loadClass(MANAGER);
        Item item = new Item();
        AspectList tags = new AspectList();
        manager.getMethod("registerObjectTag", ItemStack.class, AspectList.class).invoke(null, new ItemStack(item, 1, 3), tags);
        ItemStack stack = new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE);
        // The only tags held so far are the damage-3 ones, so this checks that generateTags found
        // them for the wildcard stack.
        assertSame(tags, manager.getMethod("generateTags", ItemStack.class, ArrayList.class).invoke(null, stack, new ArrayList<>()));
        assertEquals(OreDictionary.WILDCARD_VALUE, stack.func_77952_i());
        // A damage-0 lookup matches only a key of 0, so this holds only if generateTags stored its
        // tags under damage 0.
        assertSame(tags, manager.getMethod("generateTagsFromRecipes", ItemStack.class, ArrayList.class).invoke(null, new ItemStack(item), null));
    }

}
