// Stand-in for Forge's ModelLoader: keeps and prints each item model mapping.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<String, ModelResourceLocation> models = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        models.put(item + "@" + metadata, model);
        // Forge's ModelLoader prints nothing here; this stub does.
        System.out.println("Model " + item + "@" + metadata + " = " + model);
    }
}
