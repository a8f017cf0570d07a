// Stand-in.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
        /**
         * No default here; Forge's bus() defaults to FORGE.
         */
        Bus bus();

        enum Bus { FORGE, MOD }
    }
}
