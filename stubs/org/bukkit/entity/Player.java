// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Player {
	private final String name;
	public Player(String name) {
		this.name = name;
	}
	public String getDisplayName() {
		return name;
	}
	public boolean isBanned() {
		return Bukkit.bans.containsKey(name);
	}
	/**
	 * Printed with a bracketed name prefix here, not sent to a client.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
