// Stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {
    private final Item item;
    public int damage, efficiency;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null; }

    /**
     * Only adds to damage; Minecraft also breaks the stack and calls onBroken.
     */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) { damage += amount; }
}
