// Stands in for a Bukkit server. Its console takes "/team" from itself, "Steve: /team" from player Steve.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	public Player join(String name) {
		return players.computeIfAbsent(name, n -> new Player());
	}

	/**
	 * Players never leave here, so a joined name is found for the rest of the run; Bukkit's
	 * getPlayerExact gives null once that player goes offline.
	 */
	public Player getPlayerExact(String name) {
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", yml.getString("name")));
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] parts = input.nextLine().split(": ", 2);
			CommandSender sender = parts.length == 2 ? server.join(parts[0]) : new CommandSender();
			String[] words = parts[parts.length - 1].replaceFirst("^/", "").split(" +");
			String label = words[0];
			if (!plugin.onCommand(sender, () -> label, label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(yml.getString("commands." + label + ".usage", "Unknown command").replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
