// Stand-in.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    /**
     * Damage and speed are ignored here; Minecraft turns them into attack attributes.
     */
    public ShovelItem(Tier tier, float damage, float speed, Properties properties) { super(tier, properties); }
}
