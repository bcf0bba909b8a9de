/*
 * Handles the toggle-chat sub-command by flipping the player's entry in the shared
 * PrivateClanChatHandler, so their later chat goes to their clan only. With no arguments it shows
 * the help line to players holding the toggle permission. When the first argument matches its
 * sub-command name, it checks permission and clan membership before toggling.
 */
package MeldeRen;

import Clans.AddonHandler.CustomAddonHook;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatToggleHook extends CustomAddonHook {

    /*
    Takes the sub-command name and the help message shown for it. Both are read from
    the configuration files in the onEnable() method of the main class.
     */

    public ChatToggleHook(String command, String message){
        super(command, message);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player player = (Player) sender;

        if (args.length == 0) {
            if (getClanConfiguration().hasPermission(player, Main.getPlugin().getSettings().getValue("PermissionClanToggleChat"))) {
                // %command% in the configured help text is filled with the sub-command name, so
                // "/clan %command%" becomes "/clan togglechat" if that is the configured name.
                sender.sendMessage(getMessage().replace("%command%", getCommand()));
            }
        }

        if (args.length >= 1) {
            if (args[0].equalsIgnoreCase(getCommand())) {
                if (!getClanConfiguration().hasPermission(player, Main.getPlugin().getSettings().getValue("PermissionClanToggleChat"))) {
                    player.sendMessage(getClanConfiguration().getMessages().getMessage("Commands.NoPermission"));
                    return false;
                }

                // A null clan means the player belongs to no clan, and toggling is refused because
                // there would be no recipients.
                String clan = getClanConfiguration().getClan(player);
                if (clan == null) {
                    player.sendMessage(getClanConfiguration().getMessages().getMessage("Commands.MessageNoClan"));
                    return false;
                }

                // The handler's current entry decides the direction: a listed player is told it is
                // disabled and removed, an unlisted one is told it is enabled and added.
                if (Main.getPlugin().getPrivateClanChatHandler().hasPlayer(player)) {
                    player.sendMessage(Main.getPlugin().getMessages().getMessage("Chat.ToggleDisabled"));
                    Main.getPlugin().getPrivateClanChatHandler().removePlayer(player);
                } else {
                    player.sendMessage(Main.getPlugin().getMessages().getMessage("Chat.ToggleEnabled"));
                    Main.getPlugin().getPrivateClanChatHandler().addPlayer(player);
                }
            }
        }
        // Every path returns false, including after a successful toggle.
        return false;
    }
}
