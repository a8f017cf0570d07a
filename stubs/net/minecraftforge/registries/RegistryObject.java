// Stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    final String id;
    private final Supplier<T> supplier;
    private T value;

    RegistryObject(String id, Supplier<T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T create() { return value = supplier.get(); }

    public T get() {
        // Forge's get throws NullPointerException, not IllegalStateException, when nothing is
        // bound.
        if (value == null) throw new IllegalStateException(id + " is not registered yet");
        return value;
    }
}
