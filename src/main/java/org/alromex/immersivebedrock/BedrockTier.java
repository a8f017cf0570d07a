/*
 * Defines the bedrock tool tier: level 5, 3031 uses, speed 10, damage bonus 5, enchantability 13,
 * repaired with bedrock ingots.
 */
package org.alromex.immersivebedrock;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class BedrockTier {

    public static final ForgeTier BEDROCK = new ForgeTier(
        5, 3031, 10.0f, 5.0f, 13, BlockTags.f_144284_,
        () -> Ingredient.m_43929_(BedrockItems.BEDROCK_INGOT.get())
    );
}
