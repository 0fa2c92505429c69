// The host's part (stands in for Forge's loader and the game at start, and for a player's actions): loads the mod once per JVM and plays actions the game's way.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.impl.WailaClientRegistration;

public final class Host {
    public static final ModelManager MODELS = new ModelManager();
    public static final BlockRenderDispatcher BLOCK_RENDERER = new BlockRenderDispatcher(MODELS);
    public static final WailaClientRegistration JADE = new WailaClientRegistration();
    /** What the mod registered at start: its renderers by type. */
    public static EntityRenderersEvent.RegisterRenderers renderers;
    private static final List<Class<?>> mixins = new ArrayList<>();

    /** Does Forge's and the game's part at start; registries are static, so only once per JVM. */
    public static synchronized void start() throws Exception {
        if (renderers != null) return;
        Path root = Path.of(Host.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        modId.find();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root); Stream<Path> configs = Files.list(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
            }
            for (Path config : configs.filter(f -> f.toString().endsWith(".mixins.json")).toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
                for (JsonElement name : json.getAsJsonArray("mixins")) {
                    mixins.add(Class.forName(json.get("package").getAsString() + "." + name.getAsString()));
                }
            }
        }

        Items.f_42521_.m_5456_(); // the game's own blocks and items are registered first
        EventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) {
                type.getConstructor().newInstance();
            }
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.CREATIVE_MODE_TABS)) {
            modEventBus.post(new RegisterEvent(registry));
        }
        EntityRenderersEvent.RegisterRenderers registered = new EntityRenderersEvent.RegisterRenderers();
        modEventBus.post(registered);
        modEventBus.post(new ModelEvent.RegisterAdditional(MODELS));
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(WailaPlugin.class)) ((IWailaPlugin) type.getConstructor().newInstance()).registerClient(JADE);
        }
        renderers = registered;
    }

    /**
     * The chicken's aiStep laying an egg, as woven: a handler of a listed mixin that takes the wrapped
     * m_19998_ call (the chicken, the item, the original call) runs in its place.
     */
    public static ItemEntity layEgg(Chicken chicken) throws ReflectiveOperationException {
        Operation<ItemEntity> original = args -> ((Chicken) args[0]).m_19998_((ItemLike) args[1]);
        for (Class<?> mixin : mixins) {
            for (Method handler : mixin.getDeclaredMethods()) {
                if (List.of(handler.getParameterTypes()).equals(List.of(Chicken.class, ItemLike.class, Operation.class))) {
                    Constructor<?> constructor = mixin.getDeclaredConstructor();
                    handler.setAccessible(true);
                    // Only the first matching handler runs, on a new instance of its class; woven
                    // by Mixin, several wrappers of one call would chain.
                    return (ItemEntity) handler.invoke(constructor.newInstance(), chicken, Items.f_42521_, original);
                }
            }
        }
        return original.call(chicken, Items.f_42521_);
    }

    /** Places the block of the item in the main hand at pos. */
    public static InteractionResult place(ServerPlayer player, BlockPos pos) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!(stack.m_41720_() instanceof BlockItem item)) return InteractionResult.PASS;
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
        return item.place(new BlockPlaceContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, stack, hit));
    }

    /** A right-click with the main hand on the block at pos, landing at hit. */
    public static InteractionResult use(ServerPlayer player, BlockPos pos, Vec3 hit) {
        BlockState state = player.m_9236_().m_8055_(pos);
        // Only the block's use runs: the game first posts Forge's RightClickBlock event and, when
        // the block passes, tries the held item's useOn.
        return state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(hit, Direction.UP, pos, false));
    }

    public static void leftClick(ServerPlayer player, BlockPos pos) {
        // Only the Forge event is posted; the game then also calls the block's attack and starts
        // breaking it unless the event is cancelled.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, Direction.UP,
                PlayerInteractEvent.LeftClickBlock.Action.START));
    }

    /** Breaks the block at pos; a player not in creative gets its drops. */
    public static boolean breakBlock(ServerPlayer player, BlockPos pos) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, player);
        // The game also posts Forge's BreakEvent and drops through the block's playerDestroy with
        // the held tool; here the level's destroyBlock drops.
        return level.m_46953_(pos, !player.m_7500_(), player);
    }

    /** Draws a block entity with the renderer registered for its type. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> void render(T blockEntity) {
        // A new renderer is made on each call, while the game makes one per type when resources
        // reload and keeps it.
        BlockEntityRenderer<T> renderer = ((BlockEntityRendererProvider<T>) renderers.blockEntityRenderers.get(blockEntity.getType()))
                .create(new BlockEntityRendererProvider.Context(BLOCK_RENDERER));
        // Every render type gets a null vertex consumer here, unlike the game's buffer source.
        renderer.m_6922_(blockEntity, 0, new PoseStack(), type -> null, 0xF000F0, OverlayTexture.f_118083_);
    }
}
