/*
 * Sends a player a title and subtitle with '&' color codes translated, passing the fade-in, stay
 * and fade-out times through unchanged.
 */
package main.jalp;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

public class Title {

	public static void sendFullTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		player.sendTitle(ChatColor.translateAlternateColorCodes('&', title), ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
	}
}
