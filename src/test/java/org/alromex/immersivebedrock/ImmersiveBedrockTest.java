/*
 * Checks the mod end to end through Host: registration, config values, the tool tier, creative tab
 * contents, mining speed rules, and the drops and tool wear from breaking bedrock. The mod is
 * loaded once, in the static block, and every test shares that state: the buses, NAMES, the
 * replaced Blocks.f_50752_ and the config. configLoadAndReload changes the config and puts CONFIG
 * back at its end. That way the other tests see hardness 50 and blast resistance 1200 whatever
 * order they run in.
 */
package org.alromex.immersivebedrock;

import static org.alromex.immersivebedrock.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import org.junit.jupiter.api.Test;

class ImmersiveBedrockTest {
    /**
     * requiredToolLevel is left out on purpose, so the tests also check its default of 4.
     */
    static final List<String> CONFIG = List.of("# comment", "bedrockHardness = 50", "bedrockBlastResist = 1200");
    static {
        // The mod is loaded once, as the start loads it.
        load(CONFIG);
    }
    /**
     * Declared after the static block, so Java's textual order of static initializers reads these
     * only after load has posted the registry events.
     */
    static final Item PICKAXE = BedrockItems.BEDROCK_PICKAXE.get(), SWORD = BedrockItems.BEDROCK_SWORD.get();
    static final BlockPos POS = new BlockPos(3, -64, -7);

    static List<String> names(List<Item> items) {
        // Strips the shared id prefix, so immersivebedrock:bedrock_shard becomes shard. An item
        // missing from NAMES makes replace throw a NullPointerException.
        return items.stream().map(item -> NAMES.get(item).replace("immersivebedrock:bedrock_", "")).toList();
    }

    static List<Integer> config() {
        // Returns hardness, blast resistance and required tool level, in that order, as read from
        // BedrockConfig after the last ModConfigEvent.
        return List.of(BedrockConfig.bedrockHardness, BedrockConfig.explosionResist, BedrockConfig.requiredToolLevel);
    }

    /** The pickaxe's speed after the factors, without the hardness of 50. */
    static float speed(Consumer<Player> factors) {
        Player player = holding(PICKAXE);
        factors.accept(player);
        // Progress here is speed / (hardness × 30), so multiplying by 50 × 30 gives the speed
        // back. For a plain pickaxe: 10 / 1500 × 1500 = 10.
        return progress(player) * 50 * 30;
    }

    @Test
    void loadJoinsTheMod() {
        assertTrue(Blocks.f_50752_ instanceof BedrockBlock);
        assertEquals(List.of(50, 1200, 4), config());
    }

    @Test
    void toolsAndTier() {
        // Every item in the tools tab must be a DiggerItem, otherwise the cast throws.
        for (Item tool : items(CreativeModeTabs.f_256869_)) assertSame(BedrockTier.BEDROCK, ((DiggerItem) tool).m_43314_());
        // repairIngredient is taken from BEDROCK itself, because a separately written supplier
        // lambda would never compare equal.
        assertEquals(new ForgeTier(5, 3031, 10, 5, 13, BlockTags.f_144284_, BedrockTier.BEDROCK.repairIngredient()), BedrockTier.BEDROCK);
        assertEquals(List.of("ingot"), names(List.of(BedrockTier.BEDROCK.repairIngredient().get().items())));
    }

    @Test
    void itemsInCreativeTabs() {
        CreativeModeTab tab = ImmersiveBedrock.IMMERSIVE_BEDROCK_TAB.get();
        assertEquals("Immersive Bedrock", tab.title.key());
        assertEquals(List.of("shard"), names(List.of(tab.icon.get().m_41720_())));
        // The order matters: materials first, then the sword, then the digging tools.
        assertEquals(List.of("shard", "ingot", "sword", "pickaxe", "axe", "shovel", "hoe"), names(items(null)));
        assertEquals(List.of("shard", "ingot"), names(items(CreativeModeTabs.f_256968_)));
        assertEquals(List.of("sword", "axe"), names(items(CreativeModeTabs.f_256797_)));
        assertEquals(List.of("pickaxe", "axe", "shovel", "hoe"), names(items(CreativeModeTabs.f_256869_)));
        assertEquals(List.of(), items("building_blocks"));
    }

    @Test
    void configLoadAndReload() {
        // The blast resistance is above its range, so it takes its default.
        loadConfig(List.of("bedrockHardness = 70", "bedrockBlastResist = 10001", "requiredToolLevel = 3"));
        // Hardness 70 and tool level 3 are inside their ranges and are kept.
        assertEquals(List.of(70, 6000, 3), config());
        loadConfig(List.of());
        // With no lines, every value falls back to its default: 60, 6000 and 4.
        assertEquals(List.of(60, 6000, 4), config());
        // Restores the shared config for the tests that follow.
        loadConfig(CONFIG);
    }

    @Test
    void miningProgressAndBlastResistance() {
        // Tool speed 10 over hardness 50 × 30.
        assertEquals(10f / (50 * 30), progress(holding(PICKAXE)));
        assertEquals(1200, Blocks.f_50752_.m_7325_());
    }

    @Test
    void breakingBedrock() {
        Player player = holding(PICKAXE);
        ItemEntity drop = breakBlock(Blocks.f_50752_, player, POS).get(0);
        assertEquals(List.of("shard"), names(List.of(drop.stack().m_41720_())));
        // The drop is placed at the block's centre: each coordinate plus 0.5.
        assertEquals(List.of(3.5, -63.5, -6.5), List.of(drop.x(), drop.y(), drop.z()));
        // One point of tool damage per bedrock break.
        assertEquals(1, player.m_21205_().damage);
    }

    @Test
    void miningRules() {
        String water = ForgeMod.WATER_TYPE.get();
        // Efficiency level 2 adds 2 × 2 + 1 = 5 to the base speed of 10.
        assertEquals(10 + 2 * 2 + 1, speed(p -> p.m_21205_().efficiency = 2), 1e-4);
        // Haste with amplifier 1 multiplies the speed by 1.4.
        assertEquals(10 * 1.4, speed(p -> p.effects.put(MobEffects.f_19598_, new MobEffectInstance(1))), 1e-4);
        // Expected fatigue factor for amplifiers 0 to 4. Amplifiers 3 and 4 share 8.1E-4, so the
        // factor must stop falling after amplifier 3.
        float[] fatigue = {0.3f, 0.09f, 0.0027f, 8.1E-4f, 8.1E-4f};
        for (int amplifier = 0; amplifier < 5; amplifier++) {
            MobEffectInstance effect = new MobEffectInstance(amplifier);
            assertEquals(10 * fatigue[amplifier], speed(p -> p.effects.put(MobEffects.f_19599_, effect)), 1e-6);
        }
        // Eyes under water without aqua affinity divide the speed by 5: 10 / 5 = 2.
        assertEquals(2, speed(p -> p.eyeFluid = water), 1e-4);
        assertEquals(10, speed(p -> { p.eyeFluid = water; p.aquaAffinityHelmet = true; }), 1e-4);
        // Also being off the ground divides by 5 again: 2 / 5 = 0.4.
        assertEquals(0.4, speed(p -> { p.eyeFluid = water; p.onGround = false; }), 1e-4);
        Item diamondPickaxe = new PickaxeItem(new ForgeTier(3, 1561, 8, 3, 10, null, null), 1, -2.8f, new Item.Properties());
        // Both a tier-3 pickaxe, one level below the required 4, and the sword must give no
        // progress at all.
        for (Item item : new Item[] {diamondPickaxe, SWORD}) assertEquals(0, progress(holding(item)));
    }

    @Test
    void breakingDoesNothing() {
        Player creative = holding(PICKAXE), survival = holding(PICKAXE);
        creative.creative = true;
        // Creative breaking, breaking with a sword and breaking another block all drop nothing.
        assertEquals(List.of(), breakBlock(Blocks.f_50752_, creative, POS));
        assertEquals(List.of(), breakBlock(Blocks.f_50752_, holding(SWORD), POS));
        assertEquals(List.of(), breakBlock(new Block(new Block.Properties(1.5f, 6)), survival, POS));
        // Neither the creative break nor the survival break of the plain block wears the pickaxe.
        assertEquals(List.of(0, 0), List.of(creative.m_21205_().damage, survival.m_21205_().damage));
    }
}
