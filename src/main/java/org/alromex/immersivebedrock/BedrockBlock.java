package org.alromex.immersivebedrock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;

/**
 * Bedrock block whose mining progress depends on the held tool's tier and speed, the player's
 * effects, and the configured hardness and tool level.
 */
public class BedrockBlock extends Block {

    public BedrockBlock(Properties pProperties) {
        super(pProperties);
    }
    

    @Override
    public float m_5880_(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos) {

        // Read fresh on every call, so a config reload applies to the next tick.
        final float hardness = BedrockConfig.bedrockHardness;

        if (pPlayer.m_150109_().m_36056_().m_41720_() instanceof DiggerItem tool) {
            int toolLevel = tool.m_43314_().m_6604_();
            int eLevel = EnchantmentHelper.m_44926_(pPlayer);
            float breakSpeed = tool.m_43314_().m_6624_();

            // A tier below the configured minimum cannot mine at all, not merely slowly.
            if (toolLevel < BedrockConfig.requiredToolLevel) {
                return 0.0F;
            }

            // Adds to the player's breakspeed if the tool has enchantment efficiency on it
            if (eLevel > 0 && !pPlayer.m_150109_().m_36056_().m_41619_() ) {
                // Efficiency adds level squared plus one, so level 5 adds 26 to the tool speed.
                breakSpeed +=  eLevel * eLevel + 1;
            }

            // Haste speeds up mining
            if (pPlayer.m_21023_(MobEffects.f_19598_)) {
                // Each Haste amplifier step adds 20%, so amplifier 1 multiplies the speed by 1.4.
                breakSpeed *= 1.0F + (pPlayer.m_21124_(MobEffects.f_19598_).m_19564_() + 1) * 0.2F;
            }
    
            // Mining fatigue slows down mining
            if (pPlayer.m_21023_(MobEffects.f_19599_)) {
                float fatigueFactor;
    
                switch (pPlayer.m_21124_(MobEffects.f_19599_).m_19564_()) {
                    case 0:
                        fatigueFactor = 0.3F;
                        break;
                    case 1:
                        fatigueFactor = 0.09F;
                        break;
                    case 2:
                        fatigueFactor = 0.0027F;
                        break;
                    case 3:
                    default:
                        // Amplifier 3 and anything higher share the same smallest factor.
                        fatigueFactor = 8.1E-4F;
                }
    
                breakSpeed *= fatigueFactor;
            }

            // applies the aquatic mine penalty if not a aquatic mover
            if (pPlayer.isEyeInFluidType(ForgeMod.WATER_TYPE.get()) && !EnchantmentHelper.m_44934_(pPlayer)) {
                breakSpeed /= 5.0F;
            }
    
            // Mining while not on the ground is five times slower, on top of any water penalty.
            if (!pPlayer.m_20096_()) {
                breakSpeed /= 5.0F;
            }
             
            // progress per tick, scaled by the configured hardness
            return breakSpeed / (hardness * 30);
        }
        
        // Anything that is not a digger tool, including an empty hand, never makes progress.
        return 0.0F;
    }

    // Read fresh on every call, like the hardness, so a config reload applies at once.
    @Override
    public float m_7325_() {
        return BedrockConfig.explosionResist;
    }

}
