/*
 * Drives the plugin through onCommand with System.out captured: each test gets a new temporary
 * data folder and enables the plugin there, and run returns what the command printed, or null when
 * onCommand returns false.
 */
package de.cyrovan.teamlist;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TeamListTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	private final TeamList plugin = new TeamList();
	private final CommandSender console = new CommandSender();

	@Before
	public void enable() {
		System.setOut(new PrintStream(out));
		plugin.init(server, folder.getRoot());
		plugin.onEnable();
	}

	private String run(CommandSender sender, String... args) {
		out.reset();
		return plugin.onCommand(sender, () -> "team", "team", args) ? out.toString() : null;
	}

	@Test
	public void firstStartSavesTheExampleAndListsItOffline() {
		run(console, "reload");
		// Exampleuser1 is listed offline because no player has joined this server.
		assertTrue(run(console).contains("§c(Offline) §r§4[Owner] §rExampleuser1\n"));
	}

	@Test
	public void reloadIsRefusedToAPlayerAndReadsTheRewrittenFile() throws IOException {
		assertTrue(run(server.join("Steve"), "reload").contains("permission"));
		Files.write(folder.getRoot().toPath().resolve("config.yml"),
				"Players: {p1: {Name: Alex}, p2: {Name: Steve, Prefix: '&B[Mod]'}}".getBytes());
		assertTrue(run(console, "reload").contains("reloaded"));
		// Steve is online because he joined for the refused reload; Alex has no Prefix, so a blank
		// sits between the resets.
		assertTrue(run(console).contains("§c(Offline) §r §rAlex\n§a(Online)  §r§B[Mod] §rSteve\n"));
	}

	@Test
	public void infoPrintsThePluginAndAnUnknownWordIsNotHandled() {
		assertTrue(run(console, "info").contains("TeamList Plugin"));
		// An argument the plugin does not recognise makes onCommand return false, so run gives
		// null.
		assertNull(run(console, "list"));
	}
}
