// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Extends PlayerEvent here; in Bukkit it extends EntityDeathEvent.
 */
public class PlayerDeathEvent extends PlayerEvent {
	public Player getEntity() {
		return player;
	}
	public void setDeathMessage(String message) {
		this.message = message;
	}
}
