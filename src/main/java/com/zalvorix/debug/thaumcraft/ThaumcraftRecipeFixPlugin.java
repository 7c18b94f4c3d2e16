package com.zalvorix.debug.thaumcraft;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The coremod, named by the jar's FMLCorePlugin manifest entry. Registers the transformer.
 */
public class ThaumcraftRecipeFixPlugin implements IFMLLoadingPlugin {

    @Override
    public String[] getASMTransformerClass() {
        return new String[] { "com.zalvorix.debug.thaumcraft.ThaumcraftRecipeFixTransformer" };
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    /**
     * runtimeDeobfuscationEnabled is true where the game uses SRG names.
     */
    @Override
    public void injectData(Map<String, Object> data) {
        ObfSafeName.deobfuscated = !(Boolean) data.get("runtimeDeobfuscationEnabled");
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

}
