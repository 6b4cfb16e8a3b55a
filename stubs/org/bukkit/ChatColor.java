// Stands in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
	public static final String GREEN = "§a", RED = "§c", RESET = "§r";
}
