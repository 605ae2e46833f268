/*
 * Keeps the join and leave settings in static fields that start with built-in defaults and that
 * the event handlers read directly. loadMessages reads config.yml from the plugin's data folder,
 * then saveMessages writes every field back, so after a successful save the file holds the full
 * key set. The send helpers translate & color codes and skip empty text.
 */
package main.jalp;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config {

	public static String join_message = "{PLAYER} joined to {SERVER}";
	public static String join_sound = "entity.player.levelup";

	public static String join_title = "";
	public static Integer fadein = 0;
	public static Integer fadeout = 0;
	public static Integer stay = 0;
	public static String join_subtitle = "";
	
	public static String leave_message = "{PLAYER} left to {SERVER}";
	public static String leave_sound = "entity.wither.death";

	/**
	 * An empty message sends nothing; otherwise &-prefixed codes are first turned into chat color
	 * codes.
	 */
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
		File configyml = new File(plugin.getDataFolder(), "config.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configyml);
		
		// Each getter falls back to the field's current value, not the initial literal, so on a
		// reload a key removed from the file keeps the value loaded last time.
		join_message = config.getString("JoinAndLeavePlus.Join.Message", join_message);
		join_sound = config.getString("JoinAndLeavePlus.Join.Sound", join_sound);
		join_title = config.getString("JoinAndLeavePlus.Join.Title.Title_Message", join_title);
		fadein = config.getInt("JoinAndLeavePlus.Join.Title.FadeIn", fadein);
		fadeout = config.getInt("JoinAndLeavePlus.Join.Title.FadeOut", fadeout);
		stay = config.getInt("JoinAndLeavePlus.Join.Title.Stay", stay);
		join_subtitle = config.getString("JoinAndLeavePlus.Join.Title.SubTitle_Message", join_subtitle);
		
		leave_message = config.getString("JoinAndLeavePlus.Leave.Message", leave_message);
		leave_sound = config.getString("JoinAndLeavePlus.Leave.Sound", leave_sound);


		// Writing back right after reading fills in any keys missing from the file with their
		// current values.
		saveMessages(configyml);
	}

	public static void saveMessages(File configyml) {
		// A fresh configuration is saved, so the file is replaced with exactly these nine keys and
		// anything else in it is dropped.
		FileConfiguration config = new YamlConfiguration();
		
		config.set("JoinAndLeavePlus.Join.Message", join_message);
		config.set("JoinAndLeavePlus.Join.Sound",join_sound);
		config.set("JoinAndLeavePlus.Join.Title.Title_Message", join_title);
		config.set("JoinAndLeavePlus.Join.Title.FadeIn", fadein);
		config.set("JoinAndLeavePlus.Join.Title.FadeOut", fadeout);
		config.set("JoinAndLeavePlus.Join.Title.Stay",  stay );
		config.set("JoinAndLeavePlus.Join.Title.SubTitle_Message", join_subtitle );
		
		config.set("JoinAndLeavePlus.Leave.Message",leave_message);
		config.set("JoinAndLeavePlus.Leave.Sound", leave_sound);
		
		try {
			config.save(configyml);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
