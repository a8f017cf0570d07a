// Stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    public record BreakEvent(Object getLevel, BlockPos getPos, BlockState getState, Player getPlayer) {}
}
