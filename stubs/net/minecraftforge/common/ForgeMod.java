// Stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeMod {
    public static final Supplier<String> WATER_TYPE = () -> "water";
}
