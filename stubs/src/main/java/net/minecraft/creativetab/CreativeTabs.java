// Stand-in for Minecraft's creative tabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    /** Tools. */
    public static final CreativeTabs field_78040_i = new CreativeTabs();
    /** Materials. */
    public static final CreativeTabs field_78031_c = new CreativeTabs();
}
