// Bukkit stand-in.
package org.bukkit.event.player;

/**
 * Not cancellable and has no leave message, unlike Bukkit.
 */
public class PlayerKickEvent extends PlayerEvent {
	public String getReason() {
		return message;
	}
	public void setReason(String reason) {
		message = reason;
	}
}
