// Stand-in.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class Player {
    public final Map<String, MobEffectInstance> effects = new HashMap<>();
    public String eyeFluid;
    public boolean onGround, creative, aquaAffinityHelmet;
    private final Inventory inventory = new Inventory();

    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21205_() { return inventory.m_36056_(); }
    public boolean m_21023_(String effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(String effect) { return effects.get(effect); }
    public boolean isEyeInFluidType(String fluid) { return fluid.equals(eyeFluid); }
    public boolean m_20096_() { return onGround; }
    public boolean m_7500_() { return creative; }
    public String m_7655_() { return "main_hand"; }
    /**
     * Does nothing here, whereas Minecraft plays the arm swing.
     */
    public void m_21190_(String hand) {}
}
