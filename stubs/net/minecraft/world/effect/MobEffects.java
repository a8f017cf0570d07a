// Stand-in.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19598_ = "haste";
    public static final String f_19599_ = "mining_fatigue";
}
