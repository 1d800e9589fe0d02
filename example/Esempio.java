import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fendarix.bioscanner.BsItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.fml.ModLoader;

/**
 * La parte del gioco, e niente di più: carica la mod, apre un mondo (con la cartella dei datapack data sulla
 * riga di comando, se c'è), fa entrare un giocatore operatore con lo scanner in mano, e gli mette davanti
 * una pecora, il grano e un chicken jockey. Stampa quello che la mod disegna e dice.
 */
public class Esempio {
    static MinecraftServer server;
    static Minecraft mc;
    static GuiGraphics ultimo;

    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        // Each run gets a fresh world in a temp folder. The first argument, if given, is a
        // datapack folder; otherwise null is passed.
        server = new MinecraftServer(Files.createTempDirectory("mondo"), args.length > 0 ? Path.of(args[0]) : null);
        mc = new Minecraft(server, 427, 240);
        // The server-side player is looked up from the client's player, so commands below run as
        // the player the client draws.
        ServerPlayer giocatore = server.m_6846_().getPlayer(mc.f_91074_.m_19879_());
        // Operator rights are needed because the speed command is hidden at permission level 0.
        server.m_6846_().op(giocatore);
        ServerLevel mondo = server.m_129783_();

        ItemStack scanner = new ItemStack(BsItems.SCANNER.get());
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, scanner);
        // Holding the scanner is not enough. Starting use raises it, and only a raised scanner
        // reads.
        mc.startUseItem();
        System.out.println("Tooltip: " + scanner.m_41651_(mc.f_91074_, TooltipFlag.NORMAL).stream().map(Component::getString).toList());

        Sheep pecora = new Sheep(EntityType.SHEEP, mondo);
        pecora.m_6034_(0, 1, 3);
        mondo.m_7967_(pecora);
        leggi("Sheep");
        // The sheep is removed so the wheat at the same spot is the next thing read.
        pecora.m_146870_();

        BlockPos dove = new BlockPos(0, 1, 3);
        // Age 3 leaves the crop still growing, so the reading includes the growth lines.
        mondo.m_46597_(dove, Blocks.WHEAT.m_49966_().m_61124_(CropBlock.AGE, 3));
        leggi("Wheat");

        // The command runs on the server thread, and its reply is the player's last chat line.
        server.executeBlocking(() -> server.m_129892_().performPrefixedCommand(giocatore.m_20203_(), "/bioscanner speed 0.5"));
        System.out.println("/bioscanner speed 0.5 -> " + giocatore.chat.get(giocatore.chat.size() - 1).getString());
        // Si distoglie lo sguardo, poi si legge di nuovo (il grano ora è noto: un terzo del tempo).
        mondo.m_46597_(dove, Blocks.f_50016_.m_49966_());
        // Ten frames of 50 ms give about half a second with nothing in view.
        for (int i = 0; i < 10; i++) fotogramma();
        mondo.m_46597_(dove, Blocks.WHEAT.m_49966_().m_61124_(CropBlock.AGE, 3));
        leggi("Wheat again");
        mondo.m_46597_(dove, Blocks.f_50016_.m_49966_());

        Chicken gallina = new Chicken(EntityType.CHICKEN, mondo);
        gallina.m_6034_(0, 1, 3);
        mondo.m_7967_(gallina);
        Zombie piccolo = new Zombie(EntityType.ZOMBIE, mondo);
        piccolo.m_6863_(true);
        // The zombie set on the chicken at the same spot makes the jockey reading that starts the
        // breakout.
        piccolo.m_20329_(gallina);
        piccolo.m_6034_(0, 1, 3);
        mondo.m_7967_(piccolo);
        leggi("Chicken jockey");
        // Twenty more frames let the game run before its text is printed.
        for (int i = 0; i < 20; i++) fotogramma();
        System.out.println("Breakout: " + ultimo.texts);

        Path png = Path.of("target", "ultimo-fotogramma.png").toAbsolutePath();
        Files.createDirectories(png.getParent());
        // The last frame goes under target, whose folder is created above if missing.
        ultimo.save(png);
        System.out.println("Last frame: " + png);
        server.close();
    }

    /** Fotogrammi in tempo reale finché la lettura è finita; poi ciò che lo schermo mostra. */
    static void leggi(String cosa) throws InterruptedException {
        // Frames run until the screen is empty or its first line no longer says reading or
        // scanning. If neither happens, the loop never ends. The measured time moves in steps of
        // at least one 50 ms frame.
        long inizio = System.currentTimeMillis();
        while (!fotogramma().isEmpty() && (ultimo.texts.get(0).startsWith("reading") || ultimo.texts.get(0).equals("scanning..."))) ;
        long durata = System.currentTimeMillis() - inizio;
        // Three more frames let the server's lines replace the name shown first.
        for (int i = 0; i < 3; i++) fotogramma();
        System.out.println(cosa + " (read in " + durata + " ms): " + ultimo.texts);
    }

    static List<String> fotogramma() throws InterruptedException {
        // 50 ms is one tick at 20 ticks a second, so read times follow real time.
        Thread.sleep(50);
        server.tickServer();
        ultimo = mc.renderFrame();
        return ultimo.texts;
    }
}
