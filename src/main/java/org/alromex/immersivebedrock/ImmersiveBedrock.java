/*
 * Boots the mod: the constructor, run once when the loader builds the mod, puts the config, three
 * deferred registers and two listeners on the mod event bus. It defines a dedicated creative tab
 * listing all seven items, replaces vanilla bedrock with BedrockBlock by registering under the
 * vanilla namespace, and also slots the items into vanilla creative tabs as those are built.
 */
package org.alromex.immersivebedrock;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ImmersiveBedrock.MODID)
public class ImmersiveBedrock {
    public static final String MODID = "immersivebedrock";

    private static final Logger LOGGER = LogUtils.getLogger();
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * The shard icon is built inside a lambda, so the item is looked up only when the tab needs
     * it, not while this field initialises.
     */
    public static final RegistryObject<CreativeModeTab> IMMERSIVE_BEDROCK_TAB = CREATIVE_MODE_TABS.register("immersive_bedrock_tab", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("Immersive Bedrock"))
        .m_257737_(() -> new ItemStack(BedrockItems.BEDROCK_SHARD.get()))
        .m_257501_((parameters, output) -> {
            // Items appear in the tab in the order passed here; calling get() is valid because
            // this callback runs after item registration.
            output.m_246326_(BedrockItems.BEDROCK_SHARD.get());
            output.m_246326_(BedrockItems.BEDROCK_INGOT.get());

            output.m_246326_(BedrockItems.BEDROCK_SWORD.get());
            output.m_246326_(BedrockItems.BEDROCK_PICKAXE.get());
            output.m_246326_(BedrockItems.BEDROCK_AXE.get());
            output.m_246326_(BedrockItems.BEDROCK_SHOVEL.get());
            output.m_246326_(BedrockItems.BEDROCK_HOE.get());
        }).m_257652_());

    /**
     * Deferred register in the vanilla namespace, so BedrockBlock takes the place of vanilla bedrock.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "minecraft");

    /**
     * Copying vanilla bedrock's properties keeps its base traits, while BedrockBlock adds
     * config-driven behaviour; the same id replaces the vanilla entry.
     */
    public static final RegistryObject<Block> BEDROCK = BLOCKS.register("bedrock", () -> new BedrockBlock(Block.Properties.m_60926_(Blocks.f_50752_)));

    public ImmersiveBedrock() {
        // These listeners go on the mod bus; BedrockEventHandler's break handling uses the game
        // bus instead.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the config event handler
        modEventBus.register(BedrockConfig.class);

        // As a COMMON config it loads on both sides and fires the event BedrockConfig.onLoad
        // listens for.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BedrockConfig.SPEC);

        // All three deferred registers must join the mod bus during construction, or their
        // RegistryObjects never resolve.
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register the bedrock block
        BLOCKS.register(modEventBus);

        // Register items
        BedrockItems.ITEMS.register(modEventBus);

        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::addCreative);
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("Immersive Bedrock setup is complete! How's it hanging big dawg?");
    }

    /**
     * Runs once per tab as its contents are built, so at most one check matches per call; the axe
     * appears in two tabs.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {

        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(BedrockItems.BEDROCK_SHARD);
            event.accept(BedrockItems.BEDROCK_INGOT);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(BedrockItems.BEDROCK_SWORD);
            event.accept(BedrockItems.BEDROCK_AXE);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(BedrockItems.BEDROCK_PICKAXE);
            event.accept(BedrockItems.BEDROCK_AXE);
            event.accept(BedrockItems.BEDROCK_SHOVEL);
            event.accept(BedrockItems.BEDROCK_HOE);
        }
    }
}
