// Stand-in for Forge's registry entry.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {

    String getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        private String registryName;

        /** Puts the active mod's id in front of the name. */
        public final V setRegistryName(String name) {
            return setRegistryName(Loader.activeModId(), name);
        }

        @SuppressWarnings("unchecked")
        public final V setRegistryName(String domain, String path) {
            registryName = domain + ":" + path;
            return (V) this;
        }

        @Override
        public final String getRegistryName() {
            return registryName;
        }
    }
}
