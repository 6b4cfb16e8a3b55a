/*
 * Bukkit plugin that writes a default staff entry into its config on enable and answers the team
 * command. With no arguments it lists each configured staff member's prefix and name, marked
 * online or offline. "info" prints a banner, and "reload" rereads the config for senders holding
 * the reload permission. The listing builds config paths from a running index, so entries are
 * expected under keys p1, p2 and onward.
 */
package de.cyrovan.teamlist;

import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TeamList extends JavaPlugin {
	
	@Override
	public void onEnable() {
		loadConfig();
		System.out.println("[TeamList] TeamList enabled!");
		System.out.println("[TeamList] Plugin by Jonas Muster (MusterDev)");
	}
	 
	@Override
	public void onDisable() {
		System.out.println("[TeamList] TeamList disabled!");
	}
	/**
	 * addDefault with copyDefaults(true) fills in the example entry only where its keys are
	 * absent, and saveConfig writes that to disk, so existing staff entries are kept.
	 */
	public void loadConfig() {
		
		String staff1 = "Players.p1.Name";
	    String prefix1 = "Players.p1.Prefix";
	    
	    getConfig().addDefault(staff1, "Exampleuser1");
	    getConfig().addDefault(prefix1, "&4[Owner]");
	    getConfig().options().copyHeader(true);
	    getConfig().options().copyDefaults(true);
	    saveConfig();
		
	}
	
	// Turns '&' color codes into Minecraft '§' color codes
	public String colorize(String string) {
		  // The class a-f0-9 covers only color codes, so "&4[Owner]" becomes "§4[Owner]" while
		  // format codes such as &l stay as typed; a null prefix yields an empty string.
		  return string == null ? "" : string.replaceAll("(?i)&([a-f0-9])", "§$1");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("team")){
		if (args.length == 1 && args[0].equalsIgnoreCase("info")) {
			
			sender.sendMessage("§b[]=========== §6TeamList Plugin §b===========[]");
			sender.sendMessage("§aPlugin by Jonas Muster (MusterDev) - v1.5");
			sender.sendMessage("§aWebsite: www.teamlist-plugin.example");
			sender.sendMessage("§b======================================");
			return true;
			
		}else if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			
			if(!sender.hasPermission("teamlist.reload")){
				sender.sendMessage("§6[TeamList] §cYou don't have permission to reload the config!");
				return true;
			}
			
			reloadConfig();
			
			sender.sendMessage("§6[TeamList] §aTeamList config reloaded!");
			return true;
						
		}
		else if(args.length > 0) {
			
			// Returning false for any other argument makes Bukkit show the command's usage text.
			return false;
			
		}
		else if(args.length == 0) {
			
			sender.sendMessage("§b[]============ §6Server Team §b============[]");
			
			Set keys = getConfig().getConfigurationSection("Players").getKeys(false);
			// The bound is one more than the number of child keys, so the loop runs i from 1
			// through that count; with two entries, amountPlayers is 3 and i takes 1 and 2. Paths
			// are built from i, not from the actual key names.
			int amountPlayers = keys.size()+1;
			
			int i=1;
			while(i < amountPlayers){
				String name = getConfig().getString("Players.p" + i + ".Name");
				String prefix = getConfig().getString("Players.p" + i + ".Prefix");
				// getPlayerExact finds only online players with exactly this name and otherwise
				// returns null, which selects the offline line.
				Player player = getServer().getPlayerExact(name);
				
				if(player != null) {
					sender.sendMessage(ChatColor.GREEN + "(Online)  " + ChatColor.RESET + colorize(prefix)+ " " + ChatColor.RESET + name);
				}else{
					sender.sendMessage(ChatColor.RED + "(Offline) " + ChatColor.RESET + colorize(prefix)+ " " + ChatColor.RESET + name);
				}
				i++;
			}
			sender.sendMessage("§b======================================");
			return true;
			
		}
		}
		return false;		
	}
		
}
