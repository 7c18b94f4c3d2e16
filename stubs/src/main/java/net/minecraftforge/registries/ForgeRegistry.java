// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final String name;
    private final Map<String, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) {
        this.name = name;
    }

    @Override
    public void register(V value) {
        entries.put(value.getRegistryName(), value);
        // Forge's registry prints nothing here; this stub does.
        System.out.println("Registered " + name + ": " + value.getRegistryName() + " = " + value);
    }
}
