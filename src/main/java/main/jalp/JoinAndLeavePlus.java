/*
 * Plugin entry point that also listens for player join and quit events. onEnable loads config.yml
 * and PlaceHolder.yml into the static fields of Config and PlaceHolder before registering the
 * listeners, so the first event already sees the file values, then prints a banner to the console.
 * Each join or quit sends the configured message and sound to every online player, with {PLAYER},
 * {SERVER} and {IP} substituted. The /jalp command prints help or reruns both loads.
 */
package main.jalp;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinAndLeavePlus extends JavaPlugin implements Listener {

	public void onEnable() {

		PluginManager pm = getServer().getPluginManager();
		Config.loadMessages(this);
		PlaceHolder.loadMessages(this);
		pm.registerEvents(this, this);
		
		Server server = getServer();
		ConsoleCommandSender console = server.getConsoleSender();
		
		console.sendMessage("");
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l=============================="));
		console.sendMessage("");
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lJoinAndLeavePlus"));
		console.sendMessage("");
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&lVersion: &e&l" + this.getDescription().getVersion()));
		console.sendMessage("");
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9&lAuthor: &2&l" + this.getDescription().getAuthors()));
		console.sendMessage("");
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cPlease check last update:"));
		console.sendMessage("");
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l=============================="));
		
	}

	/**
	 * Nothing to persist here: each load already writes both files back.
	 */
	public void onDisable() {

	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();
		for (Player online : Bukkit.getServer().getOnlinePlayers()) {
			// Placeholders are replaced before color translation, so & codes inside the values are
			// translated too; with player Steve the default becomes Steve joined to &aYour Server,
			// which then shows Your Server in green.
			online.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.join_message.replace("{PLAYER}", p.getName()).replace("{SERVER}", PlaceHolder.SERVER_NAME).replace("{IP}", PlaceHolder.IP)));
			online.playSound(online.getLocation(), Config.join_sound, Integer.MAX_VALUE, Integer.MIN_VALUE);
		    // The title and subtitle get the same placeholder substitution but no & translation in
		    // this method.
		    Title.sendFullTitle(p, Config.fadein, Config.stay, Config.fadeout, Config.join_title.replace("{PLAYER}", p.getName()).replace("{SERVER}", PlaceHolder.SERVER_NAME).replace("{IP}", PlaceHolder.IP), Config.join_subtitle.replace("{PLAYER}", p.getName()).replace("{SERVER}", PlaceHolder.SERVER_NAME).replace("{IP}", PlaceHolder.IP));
		}
	}
	
    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        for (Player online : Bukkit.getServer().getOnlinePlayers()) {
        	online.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.leave_message.replace("{PLAYER}", p.getName()).replace("{SERVER}", PlaceHolder.SERVER_NAME).replace("{IP}", PlaceHolder.IP)));
			online.playSound(online.getLocation(), Config.leave_sound, Integer.MAX_VALUE, Integer.MIN_VALUE);
        }
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg) {
 
    	// Any other command name, or a first argument other than reload, falls through to false,
    	// which makes Bukkit show the command's usage message.
    	if (cmd.getName().equalsIgnoreCase("jalp")) {
            if (arg.length == 0) {
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&a&lJoin&e&lAnd&c&lLeave&6&l+&7&l]") + ChatColor.AQUA + " Made plugin by ExampleDev In Thailand");
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6- &a/jalp reload &bReload Plugin"));
            	return true;
            } else if (arg[0].equalsIgnoreCase("reload")) {
            	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&a&lJoin&e&lAnd&c&lLeave&6&l+&7&l]") + ChatColor.GREEN + " Reload Complete");
            	// Same load order as onEnable; each load also rewrites its file and fills in
            	// missing keys.
            	Config.loadMessages(this);
        		PlaceHolder.loadMessages(this);
            	return true;
            }
        }
        return false;
    }
    
}
