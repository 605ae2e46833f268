// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns nothing here; Bukkit's returns the number of recipients.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : server.getOnlinePlayers()) {
			player.sendMessage(message);
		}
		server.getConsoleSender().sendMessage(message);
	}
}
