// Stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Not final here, unlike the game's, so it can be replaced.
     */
    public static Block f_50752_ = new Block(new Block.Properties(-1, 3600000));
}
