/*
 * The client-side runtime. It reports "SP" as its id in the startup log lines and binds an
 * inventory model to each item and metadata pair.
 */
package com.zalvorix.debug.thaumcraft;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

public class TestModRuntimeSP extends TestModRuntime {

    @Override
    public String getId() {
        return "SP";
    }

    @Override
    void linkRenderModels() {
        // The model path matches the registry name set in earlyStartUp.
        ModelResourceLocation model = new ModelResourceLocation("testmod:tm_simple_item", "inventory");
        ModelLoader.setCustomModelResourceLocation(TestMod.itemSimple, 0, model);
        
        // Metadata 30 and 31 map to models ending in _0 and _1, so the model name does not follow
        // the metadata number.
        model = new ModelResourceLocation("testmod:tm_variant_item_0", "inventory");
        ModelLoader.setCustomModelResourceLocation(TestMod.itemVariant, ItemVariant._META_1, model);
        
        model = new ModelResourceLocation("testmod:tm_variant_item_1", "inventory");
        ModelLoader.setCustomModelResourceLocation(TestMod.itemVariant, ItemVariant._META_2, model);
        
        model = new ModelResourceLocation("testmod:tm_cutter_item", "inventory");
        ModelLoader.setCustomModelResourceLocation(TestMod.itemCutter, 0, model);
    }
    
}
