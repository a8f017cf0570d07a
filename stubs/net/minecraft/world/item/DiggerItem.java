// Stand-in.
package net.minecraft.world.item;

public class DiggerItem extends Item {
    private final Tier tier;

    public DiggerItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }
}
