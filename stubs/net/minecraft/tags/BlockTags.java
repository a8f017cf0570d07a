// Stand-in.
package net.minecraft.tags;

public class BlockTags {
    public static final String f_144284_ = "minecraft:needs_diamond_tool";
}
