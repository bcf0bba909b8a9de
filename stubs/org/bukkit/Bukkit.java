// Stand-in for the Bukkit server: enables the plugin, then runs console lines from standard input.
package org.bukkit;

import java.io.File;
import java.util.*;

import Clans.AddonHandler.AddonAPI;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final Map<String, Player> players = new LinkedHashMap<>();

    public static PluginManager getPluginManager() {return pluginManager;}

    /**
     * The lookup here is case-sensitive, unlike Bukkit's getPlayerExact, which ignores case.
     */
    public static Player getPlayerExact(String name) {return players.get(name);}

    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "server");
        new Clans.Main(new Clans.ClanConfiguration(new File(folder, "plugins/Clans/clans.yml")));
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
        // Only onEnable is ever called; unlike Bukkit, nothing here calls onDisable.
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            console(in.nextLine());
        }
    }

    // join NAME [PERMISSION...], quit NAME, kick NAME, NAME /clan [ARGS...] or NAME TEXT (chat).
    public static void console(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
        Player player = players.get(words[words[0].matches("join|quit|kick") ? 1 : 0]);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], List.of(rest)));
        } else if (words[0].matches("quit|kick")) {
            pluginManager.callEvent(words[0].equals("quit") ? new PlayerQuitEvent(player) : new PlayerKickEvent(player));
            players.remove(words[1]);
        } else if (words.length > 1 && words[1].equals("/clan")) {
            AddonAPI.onClanCommand(player, rest);
        } else {
            String text = line.substring(words[0].length()).trim();
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                for (Player online : players.values()) {
                    online.sendMessage("<" + player.getName() + "> " + text);
                }
            }
        }
    }
}
