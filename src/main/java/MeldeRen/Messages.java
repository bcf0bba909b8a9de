/*
 * Loads Settings/messages.yml, adds default texts for the listed keys, and passes the file and
 * configuration to FileUtils.save. It then serves color-translated messages with the prefix filled
 * in.
 */
package MeldeRen;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {

    private FileConfiguration configuration;

    public Messages() {
        File file = new File(Main.getPlugin().getDataFolder(), "Settings/messages.yml");
        configuration = YamlConfiguration.loadConfiguration(file);
        // With copyDefaults on, the defaults added below become part of the configuration, so keys
        // absent from the file still resolve when looked up.
        configuration.options().copyDefaults(true);
        configuration.addDefault("Prefix", "&7[&cClans&7]");
        configuration.addDefault("Commands.DisplayChat", "%prefix% /clan %command% <message> | &eSend a Clan Message");
        configuration.addDefault("Commands.DisplayToggleChat", "%prefix% /clan %command% | &eToggle your Private Chat");
        configuration.addDefault("Chat.MessageFormat", "&7[%clan%&7] &f<&e%player%&f> &7:&f %message%");
        configuration.addDefault("Chat.ToggleEnabled", "%prefix% &7Your Private Clan Chat has been &aEnabled");
        configuration.addDefault("Chat.ToggleDisabled", "%prefix% &7Your Private Clan Chat has been &cDisabled");

        FileUtils.save(file, configuration);
    }

    public String getMessage(String path) {
        String value = ChatColor.translateAlternateColorCodes('&',configuration.getString(path));
        // The prefix is translated on its own because it is inserted after the message's codes
        // were translated. For example, "%prefix% &7On" with prefix "&7[&cClans&7]" yields
        // "§7[§cClans§7] §7On".
        value = value.replace("%prefix%",ChatColor.translateAlternateColorCodes('&',configuration.getString("Prefix")));
        return value;
    }
}
