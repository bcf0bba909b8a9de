/*
 * Sets up the plugin: it builds the message and settings loaders and the chat handler, registers
 * the handler for events, and adds both clan sub-command hooks to the Clans addon API. Other
 * classes reach these objects through the static getPlugin().
 */
package MeldeRen;

import Clans.AddonHandler.AddonAPI;
import Clans.ClanConfiguration;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    private static Main plugin;

    //Loadable Files
    private Messages messages;
    private Settings settings;

    private PrivateClanChatHandler privateClanChatHandler;

    @Override
    public void onEnable() {
        // Must be set first, because Messages reads the data folder through getPlugin() while it
        // is being constructed.
        plugin = this;
        messages = new Messages();
        settings = new Settings();
        Bukkit.getPluginManager().registerEvents(privateClanChatHandler = new PrivateClanChatHandler(), this);

        /*
        Register the CustomAddonHooks. Each hook constructor takes the sub-command name
        and the help message shown for it.
         */

        AddonAPI.registerAddonHook(new ChatHook(getSettings().getValue("Command"), getMessages().getMessage("Commands.DisplayChat")));
        // The hooks come last because their names and help lines are read from the settings and
        // messages loaded above.
        AddonAPI.registerAddonHook(new ChatToggleHook(getSettings().getValue("CommandToggleChat"), getMessages().getMessage("Commands.DisplayToggleChat")));
    }

    @Override
    public void onDisable() {

    }

    public static Main getPlugin() {
        return plugin;
    }

    //Loaded from Settings/messages.yml
    public Messages getMessages() {return messages;}

    public Settings getSettings() {return settings;}

    public PrivateClanChatHandler getPrivateClanChatHandler() {
        return privateClanChatHandler;
    }

    public ClanConfiguration getClanConfiguration() {
        // Delegates to the Clans plugin, so clan data is held there rather than here.
        return Clans.Main.getPlugin().getClanConfiguration();
    }
}
