// Stands in for Bukkit's Player: online, without permissions.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	@Override
	public boolean hasPermission(String permission) {
		return false;
	}
}
