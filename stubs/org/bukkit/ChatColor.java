// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public class ChatColor {

    public static String translateAlternateColorCodes(char code, String text) {
        return text.replaceAll("\\Q" + code + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }

    /**
     * Strips any character that follows a section sign, where Bukkit strips only valid codes.
     */
    public static String stripColor(String text) {return text.replaceAll("\u00a7.", "");}
}
