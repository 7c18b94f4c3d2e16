// Stand-in for Thaumcraft's AspectList.
package thaumcraft.api.aspects;

import java.util.ArrayList;
import java.util.List;

public class AspectList {
    private final List<Aspect> aspects = new ArrayList<>();

    public Aspect[] getAspects() {
        // Always empty, unlike Thaumcraft's.
        return aspects.toArray(new Aspect[0]);
    }
}
