package com.zalvorix.debug.thaumcraft;

/**
 * A method name in both forms: the deobfuscated one and the SRG one.
 */
public class ObfSafeName {

    /** True where the game runs with deobfuscated names. Set by ThaumcraftRecipeFixPlugin. */
    static boolean deobfuscated;

    private final String deobfName;
    private final String srgName;

    public ObfSafeName(String deobfName, String srgName) {
        this.deobfName = deobfName;
        this.srgName = srgName;
    }

    /** The name that the running game uses. */
    public String getName() {
        return deobfuscated ? deobfName : srgName;
    }

    /** True for either name, false for null or any other. */
    public boolean equals(String name) {
        return deobfName.equals(name) || srgName.equals(name);
    }

}
