// Stand-in for the core Clans plugin's AddonAPI: /clan goes to every hook.
package Clans.AddonHandler;

import java.util.*;

import org.bukkit.command.CommandSender;

public class AddonAPI {

    private static final List<CustomAddonHook> hooks = new ArrayList<>();

    public static void registerAddonHook(CustomAddonHook hook) {hooks.add(hook);}

    public static void onClanCommand(CommandSender sender, String[] args) {
        for (CustomAddonHook hook : hooks) {
            hook.onCommand(sender, null, "clan", args);
        }
    }
}
