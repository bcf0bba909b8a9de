/*
 * Handles the clan chat sub-command as a Clans addon hook. If no words follow the sub-command, it
 * prints the help message with %command% filled in. Otherwise it looks up the sender's clan and
 * passes the remaining words, joined by spaces, to the plugin's private clan chat handler.
 */
package MeldeRen;

import java.util.Arrays;

import Clans.AddonHandler.CustomAddonHook;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatHook extends CustomAddonHook {

    public ChatHook(String command, String message){
        super(command, message);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Help for /clan alone, or for the sub-command with no words.
        if (args.length == 0 || args.length == 1 && args[0].equalsIgnoreCase(getCommand())) {
            sender.sendMessage(getMessage().replace("%command%", getCommand()));
        } else if (args[0].equalsIgnoreCase(getCommand())) {
            String clan = getClanConfiguration().getClan((Player) sender);
            if (clan == null) {
                sender.sendMessage(getClanConfiguration().getMessages().getMessage("Commands.MessageNoClan"));
            } else {
                // Index 0 holds the sub-command word, so it is skipped: for "/clan CHAT hi all",
                // args is {"CHAT","hi","all"} and the text sent is "hi all".
                Main.getPlugin().getPrivateClanChatHandler().sendToClan((Player) sender, clan, String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
            }
        }
        return false;
    }
}
