/*
 * Replaces the server's join, quit, death, kick, ban, full-server and game-mode messages with text
 * from the configuration. onEnable stores the plugin instance in main, which CustomManager reads
 * the configuration through, and registers this class as the event listener. Each handler asks
 * CustomManager whether a message is enabled, then fills in placeholders and translates '&' color
 * codes. Disabled join, quit and death messages are suppressed with null, while disabled kick, ban
 * and full-server texts keep their original wording with color codes translated.
 */
package fr.zenmero.cm;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomMessageMain extends JavaPlugin implements Listener{
	/**
	 * CustomManager reads the configuration through this field, so it is null until onEnable runs.
	 */
	public static CustomMessageMain main;
	
	@Override
	public void onEnable(){
		// Assigned before the listeners are registered, so no handler can run while it is still
		// unset.
		main = this;
		
		// Copies default values into the loaded configuration and writes the result to disk, so
		// missing keys get filled in.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		
		Bukkit.getConsoleSender().sendMessage("§4> §fCustomMessage en ligne");		//prints a startup message to the console
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {		//handles the plugin's commands
		if(command.getName().equalsIgnoreCase("messages")) {
			sender.sendMessage("§4> §fCustomMessages " + this.getDescription().getVersion() + " §bPlugin by: §6" + this.getDescription().getAuthors().toString());		//version and authors come from the plugin description
		}
		// Returning true for every command means Bukkit never prints the command's usage text.
		return true;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		if(CustomManager.getEnabled("MessageJoin")){
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', CustomManager.getMessage("MessageJoin").replace("%player%", e.getPlayer().getDisplayName())));
		} else {
			// A null join message makes the server broadcast nothing for this join.
			e.setJoinMessage(null);
		}
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		if(CustomManager.getEnabled("MessageQuit")){
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', CustomManager.getMessage("MessageQuit").replace("%player%", e.getPlayer().getDisplayName())));
		} else {
			e.setQuitMessage(null);
		}
	}
	@EventHandler
	public void onDeath(PlayerDeathEvent e){
		if(CustomManager.getEnabled("MessageDeath")){
			e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', CustomManager.getMessage("MessageDeath").replace("%player%", e.getEntity().getDisplayName())));
		} else {
			e.setDeathMessage(null);
		}
	}
	@EventHandler
	public void onGameModeChange(PlayerGameModeChangeEvent e){
		if(CustomManager.getEnabled("MessageGameModeChange")){
			// Sent only to the player whose mode changed; %gamemode% becomes the enum name, such
			// as CREATIVE, and nothing is sent when disabled.
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', CustomManager.getMessage("MessageGameModeChange").replace("%gamemode%", e.getNewGameMode().toString())));
		}
	}
	@EventHandler
	public void onKick(PlayerKickEvent e){
		// A banned player's kick uses the MessageBan text; any other kick uses MessageKick.
		if(e.getPlayer().isBanned()){
			if(CustomManager.getEnabled("MessageBan")){
				List<String> list = CustomManager.getStringList("MessageBan");
				String msg = "";
				// Each configured line gets a trailing newline, so ["&cBanned", "Why: %reason%"]
				// becomes "&cBanned\nWhy: %reason%\n" before translation.
				for(String line : list){
					msg = msg + line + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// The reason is inserted after color translation, so '&' codes inside it stay
				// literal.
				msg = msg.replace("%reason%", e.getReason());
				e.setReason(msg);
				// Every online player also sees the customized text in chat.
				Bukkit.broadcastMessage(msg);
				return;
			} else {
				// When disabled, the server's own reason is kept, with its '&' color codes
				// translated.
				e.setReason(ChatColor.translateAlternateColorCodes('&', e.getReason()));
			}
		} else {
			if(CustomManager.getEnabled("MessageKick")){
				List<String> list = CustomManager.getStringList("MessageKick");
				String msg = "";
				for(String line : list){
					msg = msg + line + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				msg = msg.replace("%reason%", e.getReason());
				e.setReason(msg);
				Bukkit.broadcastMessage(msg);
				return;
			} else {
				e.setReason(ChatColor.translateAlternateColorCodes('&', e.getReason()));
			}
		}
	}
	@EventHandler
	public void onLogin(PlayerLoginEvent e){
		if(e.getResult() == Result.KICK_BANNED){
			if(CustomManager.getEnabled("MessageBan")){
				List<String> list = CustomManager.getStringList("MessageBan");
				String msg = "";
				for(String line : list){
					msg = msg + line + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// Strips the server's default ban heading and its "Reason: " label, so only the
				// reason text fills %reason%.
				msg = msg.replace("%reason%", e.getKickMessage().replace("You are banned from this server!\n", "").replace("Reason: ", ""));
				e.disallow(Result.KICK_BANNED, msg);
				return;
			} else {
				e.disallow(Result.KICK_BANNED, ChatColor.translateAlternateColorCodes('&', e.getKickMessage()));
			}
		} else if(e.getResult() == Result.KICK_FULL){
			if(CustomManager.getEnabled("MessageFullServer")){
				List<String> list = CustomManager.getStringList("MessageFullServer");
				String msg = "";
				for(String line : list){
					msg = msg + line + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// No placeholders are filled in for the full-server text.
				e.disallow(Result.KICK_FULL, msg);
				return;
			} else {
				e.disallow(Result.KICK_FULL, ChatColor.translateAlternateColorCodes('&', e.getKickMessage()));
			}
		}
	}
}
