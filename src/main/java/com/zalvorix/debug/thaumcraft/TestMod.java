/*
 * A Forge mod entry point that hands each lifecycle stage to a runtime chosen by side:
 * TestModRuntimeSP on the client, TestModRuntime on the server. preInit subscribes a
 * registry-event listener, then has the runtime create the items into this class's static fields.
 * The listener's later calls read those fields back. After loading completes, it prints the
 * aspects that Thaumcraft gives one vanilla item.
 */
package com.zalvorix.debug.thaumcraft;

import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import thaumcraft.api.aspects.AspectHelper;

@Mod(modid = "testmod")
public class TestMod {
    @Mod.Instance
    public static TestMod instance;
    

    /**
     * Forge fills this field from the two class names, according to side, before preInit runs.
     */
    @SidedProxy(clientSide = "com.zalvorix.debug.thaumcraft.TestModRuntimeSP", serverSide = "com.zalvorix.debug.thaumcraft.TestModRuntime")
    public static TestModRuntime runtime;
    
    /**
     * These stay null until earlyStartUp sets them.
     */
    public static ItemSimple itemSimple;
    public static ItemVariant itemVariant;
    public static ItemCutter itemCutter;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        
        // The handlers are instance methods, so an instance is registered rather than the class.
        MinecraftForge.EVENT_BUS.register(new RegisterObjectsListener());
        
        runtime.earlyStartUp(event);
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        runtime.midStartUp(event);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        runtime.lateStartUp(event);
    }
    
    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent event) {
        printAspects("Load complete");
    }
    
    //helper method for dev purposes
    private void printAspects(String msg) {
        // Logs the getAspects array for a one-item stack of Items.field_151126_ay.
        System.out.println(msg + ": " + Arrays.deepToString(AspectHelper.getObjectAspects(new ItemStack(Items.field_151126_ay)).getAspects()));
    }
    
    final class RegisterObjectsListener {
        
        @SubscribeEvent
        public void doItemsRegister(RegistryEvent.Register<Item> event) {
            // Registry events fire after preInit, so the static item fields are already set here.
            runtime.registerItems(event.getRegistry());
        }
        
        @SubscribeEvent
        public void doRecipesRegister(RegistryEvent.Register<IRecipe> event) {
            runtime.recipeStartUp(event.getRegistry());
        }
        
        @SubscribeEvent
        public void doInventoryRenderModels(ModelRegistryEvent event) {
            // On the server runtime, linkRenderModels does nothing.
            runtime.linkRenderModels();
        }
        
    } // Listener
    
}
