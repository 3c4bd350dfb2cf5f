// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Map<String, String> bans;
	private static Listener listener;
	public static CommandSender getConsoleSender() {
		return System.out::println;
	}
	public static PluginManager getPluginManager() {
		// Keeps only the last listener and ignores the plugin, unlike Bukkit, which keeps every
		// registered listener.
		return (listener, plugin) -> Bukkit.listener = listener;
	}
	public static void broadcastMessage(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}
	private static <T extends PlayerEvent> T call(T event, String name, String message) throws Exception {
		event.player = new Player(name);
		event.message = message;
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(listener, event);
			}
		}
		return event;
	}
	/**
	 * Unlike Bukkit, which has no main method, this stub runs a console loop that reads commands
	 * from standard input and fires events on one listener.
	 */
	public static void main(String[] args) throws Exception {
		bans = new HashMap<>();
		Set<String> online = new HashSet<>();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new YamlConfiguration(Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ", 3);
			String name = words.length > 1 ? words[1] : "", reason = words.length > 2 ? words[2] : "";
			switch (words[0]) {
			case "join":
				PlayerLoginEvent login = new PlayerLoginEvent();
				if (bans.containsKey(name)) {
					login.disallow(Result.KICK_BANNED, "You are banned from this server!\nReason: " + bans.get(name));
				} else if (online.size() >= Integer.getInteger("maxPlayers", 20)) {
					login.disallow(Result.KICK_FULL, "The server is full!");
				}
				if (call(login, name, login.getKickMessage()).getResult() != Result.ALLOWED) {
					System.out.println(name + " could not join: " + login.getKickMessage());
				} else if (online.add(name)) {
					broadcastMessage(call(new PlayerJoinEvent(), name, "§e" + name + " joined the game").message);
				}
				break;
			case "quit":
				if (online.remove(name)) {
					broadcastMessage(call(new PlayerQuitEvent(), name, "§e" + name + " left the game").message);
				}
				break;
			case "death":
				if (online.contains(name)) {
					broadcastMessage(call(new PlayerDeathEvent(), name, name + " died").message);
				}
				break;
			case "gamemode":
				if (online.contains(name)) {
					call(new PlayerGameModeChangeEvent(), name, reason);
				}
				break;
			case "ban":
				bans.put(name, reason);
			case "kick":
				if (online.remove(name)) {
					System.out.println(name + " was kicked: " + call(new PlayerKickEvent(), name, reason).getReason());
				}
				break;
			default:
				if (plugin.getDescription().get("commands." + words[0]) == null) {
					System.out.println("Unknown command");
				} else {
					plugin.onCommand(getConsoleSender(), () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			}
		}
	}
}
