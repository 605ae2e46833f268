/*
 * Holds the two values substituted for {SERVER} and {IP} in the join and leave texts, kept in
 * static fields with defaults. loadMessages reads PlaceHolder.yml and falls back to each field's
 * current value for a missing key. saveMessages then rewrites the file with just these two keys.
 * The send helpers mirror Config's: empty text is skipped and & codes are translated.
 */
package main.jalp;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlaceHolder {

	/**
	 * The defaults carry & codes, which take effect because the handlers substitute before
	 * translating.
	 */
	public static String SERVER_NAME = "&aYour Server";
	public static String IP = "&bYour IP";

	public static void sendMessage(Player player, String message) {
		if (!message.equals("")) {
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}

	public static void broadcastMessage(String message) {
		if (!message.equals("")) {
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}

	public static void loadMessages(JoinAndLeavePlus plugin) {
		File placeholderyml = new File(plugin.getDataFolder(), "PlaceHolder.yml");
		FileConfiguration placeholder = YamlConfiguration.loadConfiguration(placeholderyml);
		
		SERVER_NAME = placeholder.getString("PlaceHolder.SERVER_NAME", SERVER_NAME);
		IP = placeholder.getString("PlaceHolder.IP", IP);
		
		
		saveMessages(placeholderyml);
	}

	public static void saveMessages(File placeholderyml) {
		FileConfiguration placeholder = new YamlConfiguration();

		placeholder.set("PlaceHolder.SERVER_NAME", SERVER_NAME);
		placeholder.set("PlaceHolder.IP", IP);
		try {
			placeholder.save(placeholderyml);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
