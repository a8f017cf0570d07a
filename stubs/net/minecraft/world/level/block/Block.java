// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final Properties properties;

    public Block(Properties properties) { this.properties = properties; }

    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Ignores the player, unlike Minecraft, which scales this by the player's dig speed.
        return properties.hardness() < 0 ? 0 : 1 / (properties.hardness() * 30);
    }

    public float m_7325_() { return properties.blastResistance(); }
    public BlockState m_49966_() { return new BlockState(this); }

    public record Properties(float hardness, float blastResistance) {
        public static Properties m_60926_(Block block) { return block.properties; }
    }
}
