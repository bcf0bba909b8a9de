// Stand-in for the Bukkit API's Command, a type only.
package org.bukkit.command;

public class Command {
}
