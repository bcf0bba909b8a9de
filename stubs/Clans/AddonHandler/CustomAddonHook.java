// Stand-in for the core Clans plugin's CustomAddonHook.
package Clans.AddonHandler;

import Clans.*;

import org.bukkit.command.*;

public abstract class CustomAddonHook {

    private final String command;
    private final String message;

    public CustomAddonHook(String command, String message) {
        this.command = command;
        this.message = message;
    }

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public String getCommand() {return command;}

    public String getMessage() {return message;}

    public ClanConfiguration getClanConfiguration() {return Main.getPlugin().getClanConfiguration();}
}
