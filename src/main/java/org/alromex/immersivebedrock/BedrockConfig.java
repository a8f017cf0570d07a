/*
 * Holds the mod's tunable bedrock settings: three bounded integer entries are built into one
 * ForgeConfigSpec, which ImmersiveBedrock registers as the common config, and onLoad copies their
 * values into plain static fields that BedrockBlock reads on each call.
 */
package org.alromex.immersivebedrock;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = ImmersiveBedrock.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BedrockConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue BEDROCK_HARDNESS = BUILDER
            .comment("The hardness value used for bedrock. Obsidian is 50. Default: 60")
            .defineInRange("bedrockHardness", 60, -1, 10000);

    private static final ForgeConfigSpec.IntValue EXPLOSION_RESIST = BUILDER
            .comment("The explosion resistance of bedrock. The default value is equivalent to obsidian. Default: 6000")
            .defineInRange("bedrockBlastResist", 6000, 0, 10000);

    private static final ForgeConfigSpec.IntValue REQUIRED_TOOL_LEVEL = BUILDER
            .comment("Tool tier required to break bedrock (0=wood,1=stone,2=iron,3=diamond,4=netherite). Default: 4")
            .defineInRange("requiredToolLevel", 4, 0, 5);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These hold zero until onLoad first runs, so anything reading them earlier sees zero rather
     * than the defaults.
     */
    public static int bedrockHardness;
    public static int explosionResist;
    public static int requiredToolLevel;

    /**
     * Subscribing to the base event type makes this run on the initial load and on every reload,
     * refreshing all three fields together.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        bedrockHardness = BEDROCK_HARDNESS.get();
        explosionResist = EXPLOSION_RESIST.get();
        requiredToolLevel = REQUIRED_TOOL_LEVEL.get();
    }
}
