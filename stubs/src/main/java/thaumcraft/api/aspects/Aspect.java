// Stand-in for Thaumcraft's Aspect.
package thaumcraft.api.aspects;

public class Aspect {
}
