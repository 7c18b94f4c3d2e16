package com.zalvorix.debug.thaumcraft;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.Logger;

/**
 * 
 * To separate three aspects of the mod:<br>
 * 1) Start up and game registration (which runs as a server).<br>
 * 2) Variant to run only on the server-side.<br>
 * 3) Variant to run only on the client-side in addition.<br>
 *
 */
public class TestModRuntime {

    /**
     * Set only in earlyStartUp. midStartUp and lateStartUp throw a NullPointerException if they
     * run before it.
     */
    Logger _modLog;
    
    /**
     * Tag for the startup log lines. The client subclass returns "SP".
     */
    public String getId() {
        return "DS";
    }
    
    /**
     * Early startup logic. Used for:
     * <ul>
     * <li>registering instances of our objects (items) into dedicated
     * variables (created here). The events are employed later to register for real
     * into the game system.</li>
     * </ul>
     * 
     * @param event always an instance of {@link FMLPreInitializationEvent}.
     */
    public void earlyStartUp(FMLStateEvent event) {
      // Any event other than FMLPreInitializationEvent throws ClassCastException here.
      _modLog = ((FMLPreInitializationEvent)event).getModLog();
      _modLog.info("Starting[B] {}...", this.getId());
      // create _really_ basic items
      TestMod.itemSimple = (ItemSimple) new ItemSimple().func_77655_b("tm_simple_item");
      // Each item uses the same string for its func_77655_b name and its registry name.
      TestMod.itemSimple.setRegistryName("tm_simple_item");
      
      TestMod.itemVariant = (ItemVariant) new ItemVariant().func_77655_b("tm_variant_item");
      TestMod.itemVariant.setRegistryName("tm_variant_item");
      
      TestMod.itemCutter = (ItemCutter) new ItemCutter().func_77655_b("tm_cutter_item");
      TestMod.itemCutter.setRegistryName("tm_cutter_item");
    }
    
    /**
     * The fields are null until earlyStartUp has run.
     */
    final void registerItems(IForgeRegistry<Item> itemRegistry) {
        itemRegistry.register(TestMod.itemSimple);
        itemRegistry.register(TestMod.itemVariant);
        itemRegistry.register(TestMod.itemCutter);
    }
    
    /**
     * Add ore dictionary entries and recipes to the game.
     * 
     * @param recipeRegistry the recipe registry
     */
    final void recipeStartUp(IForgeRegistry<IRecipe> recipeRegistry) {
        // WILDCARD_VALUE lets a cutter at any damage count as "itemStickCutter".
        OreDictionary.registerOre("itemStickCutter", new ItemStack(TestMod.itemCutter, 1, OreDictionary.WILDCARD_VALUE));
        OreDictionary.registerOre("itemThingy", TestMod.itemSimple);
        OreDictionary.registerOre("itemThingy", new ItemStack(TestMod.itemVariant, 1, ItemVariant._META_1));
        OreDictionary.registerOre("itemThingy", new ItemStack(TestMod.itemVariant, 1, ItemVariant._META_2));
        
        // Shapeless recipe: any ItemVariant metadata plus Items.field_151133_ar yields
        // Items.field_151131_as. Null leaves it without a group.
        recipeRegistry.register(new ShapelessOreRecipe(null, new ItemStack(Items.field_151131_as), 
                new ItemStack(TestMod.itemVariant, 1, OreDictionary.WILDCARD_VALUE)
                        , Items.field_151133_ar)
                .setRegistryName("testmod", "bucket_of_water_from_varitem"));
    }
    
    /**
     * Client-side. Will register "models" for all or most objects,
     * so that can appear on inventories for example.
     */
    void linkRenderModels() {}

    /**
     * Mid initialization logic.
     * 
     * @param event the initialization event
     */
    public void midStartUp(FMLStateEvent event) {
        // Relies on _modLog from earlyStartUp.
        _modLog.info("Starting[m] {}...", this.getId());
    }
    
    public void lateStartUp(FMLStateEvent event) {
        _modLog.info("Starting[E] {}...", this.getId());
        
    }
    
}
