// Stand-in for Forge's event bus: calls each registered handler whose parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
    /** Each handler: the listener and its method. */
    private final List<Object[]> handlers = new ArrayList<>();

    /** Finds the listener's @SubscribeEvent methods, whatever their access. */
    public void register(Object listener) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                method.setAccessible(true);
                handlers.add(new Object[] { listener, method });
            }
        }
    }

    /** A registry event reaches only the handlers declared for its type. */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            Type parameter = method.getGenericParameterTypes()[0];
            if (method.getParameterTypes()[0].isInstance(event) && (!(parameter instanceof ParameterizedType)
                    || ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType())) {
                method.invoke(handler[0], event);
            }
        }
    }
}
