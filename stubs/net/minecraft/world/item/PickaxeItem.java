// Stand-in.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    /**
     * Damage and speed are ignored here; Minecraft turns them into attack attributes.
     */
    public PickaxeItem(Tier tier, float damage, float speed, Properties properties) { super(tier, properties); }
}
