// Stand-in for Thaumcraft's Aspect.
package thaumcraft.api.aspects;

public class Aspect {
    private final String tag;

    public Aspect(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
