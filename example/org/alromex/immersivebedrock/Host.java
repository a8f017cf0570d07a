// Example host: does the host's part on the stand-in in stubs/, so the mod starts here.
package org.alromex.immersivebedrock;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Runs the mod with no game loop. One mod bus, shared with FMLJavaModLoadingContext, and a
 * separate Forge bus carry the events. Each helper posts one event and returns what its listeners
 * produced. progress and breakBlock act on whatever block load has left in Blocks.f_50752_, so
 * load has to run before them.
 */
public class Host {
    /**
     * MOD_BUS is the same object that FMLJavaModLoadingContext hands to the mod, so listeners the
     * mod adds there receive the events posted here. FORGE_BUS is created here and is only reached
     * through load's subscriber loop.
     */
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus(), FORGE_BUS = new IEventBus();
    /**
     * Maps each object registered during load to its registry id, keyed by the object itself.
     * Looking up an object that was never registered gives null.
     */
    public static final Map<Object, String> NAMES = new HashMap<>();

    /** Loads the mod as the host does. */
    public static void load(List<String> config) {
        // The mod is constructed before any event is posted. Any listener its constructor adds to
        // MOD_BUS therefore sees every event below.
        new ImmersiveBedrock();
        for (Class<?> subscriber : List.of(BedrockConfig.class, BedrockEventHandler.class)) {
            // The annotation's bus value picks the bus. A class without @Mod.EventBusSubscriber
            // makes getAnnotation return null, and load then fails with a NullPointerException.
            boolean mod = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (mod ? MOD_BUS : FORGE_BUS).register(subscriber);
        }
        // Blocks come first, then items, then creative tabs. Each gets a fresh map, which the
        // listeners whose registry key matches fill with id-to-object entries.
        for (String registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_)) {
            RegisterEvent event = new RegisterEvent(registry, new HashMap<>());
            MOD_BUS.post(event);
            // Reversed into NAMES so that printing and tests can go from an object back to its id.
            event.entries().forEach((name, entry) -> NAMES.put(entry, name));
            // The block registered as minecraft:bedrock becomes the world's bedrock.
            if (event.entries().get("minecraft:bedrock") instanceof Block bedrock) Blocks.f_50752_ = bedrock;
        }
        // Config is loaded after registration and before common setup, so setup listeners already
        // see the given values.
        loadConfig(config);
        MOD_BUS.post(new FMLCommonSetupEvent());
    }

    /**
     * Replaces the whole COMMON config with these lines, then posts ModConfigEvent so listeners
     * read them. An empty list leaves every value at its default. If no COMMON spec was
     * registered, the get returns null and this throws a NullPointerException.
     */
    public static void loadConfig(List<String> config) {
        ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON).load(config);
        MOD_BUS.post(new ModConfigEvent());
    }

    /**
     * A null key lists the mod's own tab by running its display generator with the list as output.
     * Any other key asks the mod bus for additions to that vanilla tab, so a tab that no listener
     * handles gives an empty list.
     */
    public static List<Item> items(String vanillaTab) {
        List<Item> items = new ArrayList<>();
        if (vanillaTab == null) ImmersiveBedrock.IMMERSIVE_BEDROCK_TAB.get().displayItems.accept(null, items::add);
        else MOD_BUS.post(new BuildCreativeModeTabContentsEvent(vanillaTab, items));
        return items;
    }

    /**
     * Returns a survival player with a fresh stack of the item selected. onGround must be set
     * because the player starts off the ground, and mining speed depends on it.
     */
    public static Player holding(Item item) {
        Player player = new Player();
        player.onGround = true;
        player.m_150109_().selected = new ItemStack(item);
        return player;
    }

    /**
     * Returns the per-tick break progress of the current bedrock block. Level and position are
     * passed as null, so the block's progress must not depend on them.
     */
    public static float progress(Player player) {
        return Blocks.f_50752_.m_5880_(Blocks.f_50752_.m_49966_(), player, null, null);
    }

    /**
     * Each call gets a fresh level, so the returned list holds only the entities spawned while
     * listeners handled this one break. An empty list means nothing dropped.
     */
    public static List<ItemEntity> breakBlock(Block block, Player player, BlockPos pos) {
        ServerLevel level = new ServerLevel();
        FORGE_BUS.post(new BlockEvent.BreakEvent(level, pos, block.m_49966_(), player));
        return level.entities;
    }

    public static void main(String[] args) throws IOException {
        // The first argument, if given, names a config file that is read line by line. Without it,
        // every config value keeps its default.
        load(args.length > 0 ? Files.readAllLines(Path.of(args[0])) : List.of());
        // null stands for the mod's own tab, which is printed under its title key.
        for (String tab : Arrays.asList(null, CreativeModeTabs.f_256968_, CreativeModeTabs.f_256797_, CreativeModeTabs.f_256869_)) {
            String title = tab == null ? ImmersiveBedrock.IMMERSIVE_BEDROCK_TAB.get().title.key() : tab;
            System.out.println(title + " tab: " + items(tab).stream().map(NAMES::get).toList());
        }
        Player player = holding(BedrockItems.BEDROCK_PICKAXE.get());
        System.out.println("Bedrock: progress per tick " + progress(player) + ", blast resistance " + Blocks.f_50752_.m_7325_());
        BlockPos pos = new BlockPos(10, -64, 20);
        // Breaks the bedrock with the same player, so the damage printed below comes from this
        // break.
        for (ItemEntity drop : breakBlock(Blocks.f_50752_, player, pos)) {
            System.out.println("Broken at " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + ", dropped "
                    + NAMES.get(drop.stack().m_41720_()) + " at " + drop.x() + " " + drop.y() + " " + drop.z());
        }
        System.out.println("Pickaxe damage: " + player.m_21205_().damage);
    }
}
