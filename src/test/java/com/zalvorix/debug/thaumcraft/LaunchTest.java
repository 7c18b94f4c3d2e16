/*
 * Runs the full stub launch for each side with this project's coremod and TestMod, captures what
 * it prints and checks those lines. The server run must print the item, ore and recipe
 * registrations and no model line. The client run must print each model mapping, find that model's
 * JSON through Launch.classLoader, and print the three numbered recipe-scan fixing lines.
 */
package com.zalvorix.debug.thaumcraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.launchwrapper.Launch;

import org.junit.Test;

public class LaunchTest {

    @Test
    public void serverRegistersWithoutModels() throws Exception {
        String printed = launch("server", TestModRuntime.class, "DS");
        // @32767 on the cutter's ore entry is OreDictionary.WILDCARD_VALUE.
        for (String line : new String[] { "items: testmod:tm_simple_item", "items: testmod:tm_variant_item",
            "items: testmod:tm_cutter_item", "ore itemThingy: 1xitem.tm_simple_item@0", "ore itemThingy: 1xitem.tm_variant_item@30",
            "ore itemThingy: 1xitem.tm_variant_item@31", "ore itemStickCutter: 1xitem.tm_cutter_item@32767",
            "recipes: testmod:bucket_of_water_from_varitem = 1xitem.water_bucket@0" }) {
            assertTrue(line, printed.contains("Registered " + line));
        }
        // Only the client side posts ModelRegistryEvent, so no 'Model ' line may appear here.
        assertFalse(printed.contains("Model "));
        assertTrue(printed.contains("Load complete: ["));
    }

    @Test
    public void clientMapsModelsAndRewritesTheManager() throws Exception {
        String printed = launch("client", TestModRuntimeSP.class, "SP");
        String[] models = { "simple_item@0 = testmod:tm_simple_item", "variant_item@30 = testmod:tm_variant_item_0",
            "variant_item@31 = testmod:tm_variant_item_1", "cutter_item@0 = testmod:tm_cutter_item" };
        for (String model : models) {
            assertTrue(model, printed.contains("Model item.tm_" + model + "#inventory"));
            assertNotNull(model, Launch.classLoader.getResource("assets/testmod/models/item/" + model.split(":")[1] + ".json"));
        }
        for (int fix = 1; fix <= 3; fix++) {
            assertTrue(printed.contains("Fixing thaumcraft recipe scanning (" + fix + "/3)"));
        }
    }

    /** Runs the start command, checks the side's runtime and gives what it printed. */
    private static String launch(String side, Class<?> runtimeClass, String id) throws Exception {
        // Launch.main loads the coremod plugins named in this property before it loads the mod.
        System.setProperty("fml.coreMods.load", ThaumcraftRecipeFixPlugin.class.getName());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launch.main(new String[] { side, TestMod.class.getName() });
        } finally {
            // System.out is restored even if the launch throws.
            System.setOut(out);
        }
        // The launched TestMod is a separate class defined by Launch.classLoader, so its static
        // runtime field has to be read through that loader.
        Object runtime = Launch.classLoader.loadClass(TestMod.class.getName()).getField("runtime").get(null);
        assertEquals(runtimeClass.getName(), runtime.getClass().getName());
        assertTrue(printed.toString().contains("Starting[E] " + id));
        return printed.toString();
    }

}
