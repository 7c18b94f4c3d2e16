// Stand-in for FML's mod loader: makes the mod and runs its lifecycle on one side.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class Loader {
    private static String activeModId;

    public static String activeModId() {
        return activeModId;
    }

    /**
     * Makes the @Mod class, sets its instance and its proxy for the side ("client" or "server"),
     * then runs each phase in Forge's order.
     */
    public static void load(String modClass, String side) throws ReflectiveOperationException {
        Class<?> type = Class.forName(modClass);
        activeModId = type.getAnnotation(Mod.class).modid();
        Object mod = type.newInstance();
        for (Field field : type.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            } else if (proxy != null) {
                field.set(mod, Class.forName(side.equals("client") ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        // Forge fires an FMLConstructionEvent before pre-initialization; this stub skips it.
        fire(mod, new FMLPreInitializationEvent(activeModId));
        // Forge also fires registry events for blocks and other types; only items and recipes are
        // posted here.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, new ForgeRegistry<>("items")));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, new ForgeRegistry<>("recipes")));
        if (side.equals("client")) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
        fire(mod, new FMLLoadCompleteEvent());
    }

    private static void fire(Object mod, FMLStateEvent event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }
}
