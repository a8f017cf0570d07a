// Stand-in.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(String registry, String namespace, List<RegistryObject<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(String registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new ArrayList<>());
    }

    /**
     * No duplicate check here: Forge throws IllegalArgumentException on a repeated name.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(namespace + ":" + name, supplier);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.registry().equals(registry)) entries.forEach(entry -> event.entries().put(entry.id, entry.create()));
        });
    }
}
