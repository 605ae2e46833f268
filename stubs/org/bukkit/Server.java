// Stand-in for the Bukkit server API and its host, which starts the plugin and reads console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here that also drives the plugin from console lines; in Bukkit, Server is an interface.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && server.handle(in.nextLine())) {
		}
	}

	public static Server start() throws Exception {
		Server server = Bukkit.server = new Server();
		// Instantiates plugin.yml's main class and calls onEnable directly, with no plugin loader.
		server.plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		return server;
	}

	public boolean handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Map<String, Object> command = plugin.getDescription().getCommands().get(words[0]);
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1]));
			pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
		} else if (words[0].equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
			players.remove(words[1]);
		} else if (command != null) {
			if (!plugin.onCommand(console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				console.sendMessage(command.get("usage").toString().replace("<command>", words[0]));
			}
		} else {
			console.sendMessage("Unknown command: " + words[0]);
		}
		return true;
	}
}
