// Stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * A record, so equal fields mean equal tiers; Forge's ForgeTier compares by identity.
 */
public record ForgeTier(int m_6604_, int uses, float m_6624_, float attackDamageBonus, int enchantmentValue,
        String tag, Supplier<Ingredient> repairIngredient) implements Tier {}
