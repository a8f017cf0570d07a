package org.alromex.immersivebedrock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ImmersiveBedrock.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BedrockEventHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Check if the broken block is bedrock
        if (event.getState().m_60734_() != Blocks.f_50752_) return;
        
        // Check if the player is in creative mode
        if (event.getPlayer().m_7500_()) return;

        // Check if the player is using a digger tool
        ItemStack tool = event.getPlayer().m_21205_();
        // An empty hand or a non-digger item gets no shard and no damage.
        if (tool.m_41619_() || !(tool.m_41720_() instanceof DiggerItem)) return;

        // Damage the tool and drop a bedrock shard
        tool.m_41622_(1, event.getPlayer(), p -> p.m_21190_(p.m_7655_()));
        // Spawning the shard only on the server keeps the client from showing a duplicate item.
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            BlockPos pos = event.getPos();
            ItemStack drop = new ItemStack(BedrockItems.BEDROCK_SHARD.get());

            // The 0.5 offsets put the shard at the centre of the broken block.
            ItemEntity itemEntity = new ItemEntity(serverLevel, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop);
            serverLevel.m_7967_(itemEntity);
        }
    }
}
