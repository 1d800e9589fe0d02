// Stands in for Minecraft 1.20.1.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

/** The client of a singleplayer game: it joins the integrated server's world as a new player. */
public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private final MinecraftServer server;
    private final SoundManager soundManager = new SoundManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ModelManager modelManager;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final int width, height;
    /** What the last frame ended with: the field of view's modifier, the camera's angles, the hands drawn. */
    public float fovModifier, cameraYaw, cameraPitch;
    public final List<InteractionHand> handsDrawn = new ArrayList<>();

    /** Width and height are the GUI's, in scaled pixels. */
    public Minecraft(MinecraftServer server, int width, int height) {
        instance = this;
        this.server = server;
        this.width = width;
        this.height = height;
        ModLoader.loadMods();
        ModelEvent.RegisterAdditional extra = new ModelEvent.RegisterAdditional();
        ModLoader.postEvent(extra);
        modelManager = new ModelManager(extra.models());
        f_91073_ = new ClientLevel(server.m_129783_());
        ServerPlayer sp = new ServerPlayer(server, server.m_129783_());
        f_91074_ = new LocalPlayer(f_91073_, sp);
        f_91073_.addPlayer(f_91074_);
        server.executeBlocking(() -> server.m_6846_().placeNewPlayer(sp));
    }

    public static Minecraft m_91087_() { return instance; }

    public MinecraftServer m_91092_() { return server; }

    public SoundManager m_91106_() { return soundManager; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public ModelManager m_91304_() { return modelManager; }

    public EntityModelSet m_167973_() { return entityModels; }

    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }

    /**
     * Always 0 here; the game gives how far the frame is between ticks.
     */
    public float m_91296_() { return 0.0f; }

    /** Runs the task on the client thread at its next frame. */
    public void execute(Runnable task) { tasks.add(task); }

    /** A right-click: the first hand with something whose use takes it. */
    public void startUseItem() {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack s = f_91074_.m_21120_(hand);
            // Only the item's own use is tried; the game first tries the block or entity aimed at.
            if (!s.m_41619_() && s.m_41720_().m_7203_(f_91073_, f_91074_, hand).consumed()) return;
        }
    }

    /** One client tick: the player's use of an item, then the sounds. */
    public void tick() {
        f_91074_.tick();
        soundManager.tick();
    }

    /** One frame, which here is also one tick: the queued tasks, then what the frame asks of the mods. */
    public GuiGraphics renderFrame() {
        for (Runnable r; (r = tasks.poll()) != null; ) r.run();
        tick();
        ComputeFovModifierEvent fov = new ComputeFovModifierEvent(f_91074_, 1.0f);
        MinecraftForge.EVENT_BUS.post(fov);
        fovModifier = fov.getNewFovModifier();
        ViewportEvent.ComputeCameraAngles camera = new ViewportEvent.ComputeCameraAngles(f_91074_.m_146908_(), f_91074_.m_146909_());
        MinecraftForge.EVENT_BUS.post(camera);
        cameraYaw = camera.getYaw();
        cameraPitch = camera.getPitch();
        handsDrawn.clear();
        for (InteractionHand hand : InteractionHand.values())
            if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand))) handsDrawn.add(hand);
        GuiGraphics g = new GuiGraphics(width, height);
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
        return g;
    }
}
