// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Object>> handlers = new ArrayList<>();

    // The class's static @SubscribeEvent methods.
    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            method.setAccessible(true);
            add(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event));
    }

    private void add(Class<?> type, Consumer<Object> handler) {
        handlers.add(event -> { if (type.isInstance(event)) handler.accept(event); });
    }

    /**
     * Handlers run in the order they were added, without the priorities or cancelling that Forge's
     * bus has.
     */
    public void post(Object event) { handlers.forEach(handler -> handler.accept(event)); }
}
