// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.player.Player;

public class EnchantmentHelper {
    /**
     * Both methods read plain fields here, not enchantments as Minecraft does.
     */
    public static int m_44926_(Player player) { return player.m_21205_().efficiency; }
    public static boolean m_44934_(Player player) { return player.aquaAffinityHelmet; }
}
