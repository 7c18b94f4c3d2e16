// Stand-in for Minecraft's vanilla items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151126_ay = vanilla("snowball");
    public static final Item field_151131_as = vanilla("water_bucket");
    public static final Item field_151133_ar = vanilla("bucket");

    private static Item vanilla(String name) {
        // Minecraft fetches these from its registry instead.
        return new Item().func_77655_b(name).setRegistryName("minecraft", name);
    }
}
