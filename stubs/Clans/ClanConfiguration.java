// Stand-in for the core Clans plugin's ClanConfiguration, read from clans.yml.
package Clans;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class ClanConfiguration {

    private final Map<String, String> clans;

    public ClanConfiguration(File file) throws IOException {
        clans = new Yaml().load(Files.readString(file.toPath()));
    }

    public String getClan(Player player) {
        for (String clan : clans.keySet()) {
            if (Arrays.asList(ChatColor.stripColor(getClanMembers(clan)).split(" *, *")).contains(player.getName())) {
                return clan;
            }
        }
        return null;
    }

    public String getClanMembers(String clan) {
        return ChatColor.translateAlternateColorCodes('&', clans.get(clan));
    }

    public boolean hasPermission(Player player, String permission) {return player.hasPermission(permission);}

    public ClanConfiguration getMessages() {return this;}

    public String getMessage(String path) {
        return path.equals("Commands.MessageNoClan") ? "\u00a7cYou are not in a clan." : "\u00a7cNo permission.";
    }
}
