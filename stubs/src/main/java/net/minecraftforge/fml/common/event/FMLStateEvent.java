// Stand-in for FML's lifecycle events' base.
package net.minecraftforge.fml.common.event;

public abstract class FMLStateEvent {
}
