// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {return name;}

    public boolean hasPermission(String permission) {return permissions.contains(permission);}

    /**
     * Prints to standard output with the name in brackets rather than sending to a client.
     */
    public void sendMessage(String message) {System.out.println("[" + name + "] " + message);}
}
