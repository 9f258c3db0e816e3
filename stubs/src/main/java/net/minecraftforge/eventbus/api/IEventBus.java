// Stand-in for Forge's event bus: @SubscribeEvent methods of an object, or the static ones of a class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private record Handler(Object target, Method method, Class<?> eventType) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(new Handler(isClass ? null : target, method, method.getParameterTypes()[0]));
            }
        }
    }

    public void post(Object event) {
        for (Handler handler : List.copyOf(handlers)) {
            if (handler.eventType.isInstance(event)) {
                try {
                    handler.method.invoke(handler.target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
