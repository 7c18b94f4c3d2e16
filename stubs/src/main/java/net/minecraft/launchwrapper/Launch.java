// Stand-in for LaunchWrapper's Launch: starts the class loader, the coremods and then the mod.
package net.minecraft.launchwrapper;

import java.util.Collections;
import java.util.Map;

public class Launch {
    public static LaunchClassLoader classLoader;

    /**
     * Arguments: the side ("client" or "server") and the mod's class. Coremod plugins come from
     * the fml.coreMods.load system property, comma separated.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        classLoader = new LaunchClassLoader(Launch.class.getClassLoader());
        for (String name : System.getProperty("fml.coreMods.load", "").split(",")) {
            if (!name.isEmpty()) {
                Object plugin = classLoader.loadClass(name).newInstance();
                plugin.getClass().getMethod("injectData", Map.class).invoke(plugin, Collections.singletonMap("runtimeDeobfuscationEnabled", true));
                for (String transformer : (String[]) plugin.getClass().getMethod("getASMTransformerClass").invoke(plugin)) {
                    classLoader.registerTransformer(transformer);
                }
            }
        }
        classLoader.loadClass("net.minecraftforge.fml.common.Loader")
                .getMethod("load", String.class, String.class).invoke(null, args[1], args[0]);
    }
}
