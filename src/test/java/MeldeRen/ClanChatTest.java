package MeldeRen;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.*;

public class ClanChatTest {

    static final Path PLUGINS = Path.of("target/server/plugins");
    static final String HELP = "[Clans] /clan chat <message> | Send a Clan Message\n";
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static PrivateClanChatHandler handler;

    @BeforeClass
    public static void start() throws Exception {
        // The members carry &c color codes, so names only match once those codes are stripped.
        write("Clans/clans.yml", "Red: '&cBob, &cAnn, &cZed'");
        // The permission is set to "toggle", which Bob and Tom receive on joining but Ann does
        // not.
        write("ClanChat/Settings/settings.yml", "PermissionClanToggleChat: toggle");
        System.setIn(new ByteArrayInputStream("join Bob toggle\njoin Ann\njoin Tom toggle".getBytes()));
        Bukkit.main(new String[] {PLUGINS.getParent().toString()});
        handler = Main.getPlugin().getPrivateClanChatHandler();
        // Output is redirected only after startup, so OUT holds only what the tests produce;
        // autoflush writes each println through at once.
        System.setOut(new PrintStream(OUT, true, "UTF-8"));
    }

    static void write(String path, String text) throws IOException {
        Files.createDirectories(PLUGINS.resolve(path).getParent());
        Files.writeString(PLUGINS.resolve(path), text);
    }

    /**
     * Clears OUT, feeds each line to the console and returns the printed text with section-sign
     * codes removed.
     */
    static String run(String... lines) throws Exception {
        OUT.reset();
        for (String line : lines) {
            Bukkit.console(line);
        }
        return ChatColor.stripColor(OUT.toString("UTF-8"));
    }

    @Test
    public void startWritesSettings() throws Exception {
        assertEquals("Command: chat\nCommandToggleChat: togglechat\nPermissionClanToggleChat: toggle\n",
                Files.readString(PLUGINS.resolve("ClanChat/Settings/settings.yml")));
    }

    @Test
    public void helpLines() throws Exception {
        // Bob, who holds the toggle permission, also gets the togglechat help line; Ann gets only
        // the chat help.
        assertEquals("[Bob] " + HELP + "[Bob] [Clans] /clan togglechat | Toggle your Private Chat\n[Ann] " + HELP, run("Bob /clan", "Ann /clan"));
    }

    @Test
    public void clanChat() throws Exception {
        // The last line shows that "/clan chat" with no text falls back to the help message.
        assertEquals("[Bob] [Red] <Bob> : hi all\n[Ann] [Red] <Bob> : hi all\n[Tom] You are not in a clan.\n[Bob] " + HELP,
                run("Bob /clan CHAT hi all", "Tom /clan chat hi", "Bob /clan chat"));
    }

    @Test
    public void toggleChat() throws Exception {
        assertEquals("[Ann] No permission.\n[Tom] You are not in a clan.\n[Bob] [Clans] Your Private Clan Chat has been Enabled\n",
                run("Ann /clan togglechat", "Tom /clan togglechat", "Bob /clan togglechat"));
        // A second toggle turns it off again, so Bob ends in his starting state.
        assertTrue(run("Bob /clan togglechat").endsWith("Disabled\n"));
    }

    @Test
    public void privateChat() throws Exception {
        handler.addPlayer(Bukkit.getPlayerExact("Ann"));
        handler.addPlayer(Bukkit.getPlayerExact("Tom"));
        // Ann's text reaches only Red members, with a clan prefix. Tom has no clan, so his chat
        // still goes publicly to everyone.
        assertEquals("[Bob] [Red] <Ann> : psst\n[Ann] [Red] <Ann> : psst\n[Bob] <Tom> hi\n[Ann] <Tom> hi\n[Tom] <Tom> hi\n",
                run("Ann psst", "Tom hi"));
    }

    @Test
    public void quitAndKickClearToggle() throws Exception {
        run("join Cy", "join Di");
        var cy = Bukkit.getPlayerExact("Cy");
        var di = Bukkit.getPlayerExact("Di");
        handler.addPlayer(cy);
        handler.addPlayer(di);
        // Both quitting and kicking must take a toggled player out of the handler.
        run("quit Cy", "kick Di");
        assertFalse(handler.hasPlayer(cy) || handler.hasPlayer(di));
    }
}
