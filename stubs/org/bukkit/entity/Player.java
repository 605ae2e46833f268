// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A class that prints each call here; in Bukkit, Player is an interface.
 */
public class Player {

	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public void playSound(Location location, String sound, float volume, float pitch) {
		System.out.println("[sound to " + name + "] " + sound + " volume " + volume + " pitch " + pitch);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		System.out.println("[title to " + name + "] " + title + " | " + subtitle + " (" + fadeIn + "/" + stay + "/" + fadeOut + ")");
	}
}
