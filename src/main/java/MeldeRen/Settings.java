/*
 * Loads Settings/settings.yml under the plugin's data folder and adds defaults for the chat
 * command, the toggle command and the toggle permission. It then writes the file back, so keys
 * that are missing appear with their default values. getValue reads keys from the result.
 */
package MeldeRen;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {

    private FileConfiguration configuration;

    public Settings() {
        File file = new File(Main.getPlugin().getDataFolder(), "Settings/settings.yml");
        configuration = YamlConfiguration.loadConfiguration(file);
        configuration.options().copyDefaults(true);
        configuration.addDefault("Command", "chat");
        configuration.addDefault("CommandToggleChat", "togglechat");
        configuration.addDefault("PermissionClanToggleChat", "clans.chat.toggle");

        FileUtils.save(file, configuration);
    }

    public String getValue(String path) {return configuration.getString(path);}
}
