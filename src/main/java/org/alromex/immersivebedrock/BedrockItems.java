/*
 * Declares the mod's seven items on a deferred item register: two plain materials and five tools,
 * all built on BedrockTier.BEDROCK. ImmersiveBedrock attaches ITEMS to the mod event bus during
 * construction, after which each RegistryObject resolves; the break handler drops BEDROCK_SHARD
 * and the tier repairs with BEDROCK_INGOT.
 */
package org.alromex.immersivebedrock;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BedrockItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ImmersiveBedrock.MODID);

    /**
     * Each id given here becomes the item's registry path under the mod's namespace.
     */
    public static final RegistryObject<Item> BEDROCK_SHARD = ITEMS.register("bedrock_shard", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BEDROCK_INGOT = ITEMS.register("bedrock_ingot", () -> new Item(new Item.Properties()));

    /**
     * The two numbers after the tier are an attack damage modifier, added to the tier's 5.0 damage
     * bonus, and an attack speed offset; so the sword adds 8 and the hoe 0.
     */
    public static final RegistryObject<SwordItem> BEDROCK_SWORD = ITEMS.register("bedrock_sword",
        () -> new SwordItem(BedrockTier.BEDROCK, 3, -2.4f, new Item.Properties()));
    public static final RegistryObject<PickaxeItem> BEDROCK_PICKAXE = ITEMS.register("bedrock_pickaxe",
        () -> new PickaxeItem(BedrockTier.BEDROCK,1, -2.8f, new Item.Properties()));
    public static final RegistryObject<AxeItem> BEDROCK_AXE = ITEMS.register("bedrock_axe",
        () -> new AxeItem(BedrockTier.BEDROCK, 5, -3.0f, new Item.Properties()));
    public static final RegistryObject<ShovelItem> BEDROCK_SHOVEL = ITEMS.register("bedrock_shovel",
        () -> new ShovelItem(BedrockTier.BEDROCK, 1.5f, -3.0f, new Item.Properties()));
    public static final RegistryObject<HoeItem> BEDROCK_HOE = ITEMS.register("bedrock_hoe",
        () -> new HoeItem(BedrockTier.BEDROCK, -5, 0, new Item.Properties()));

}
