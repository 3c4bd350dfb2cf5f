// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result {
		/**
		 * Bukkit also has KICK_WHITELIST and KICK_OTHER.
		 */
		ALLOWED, KICK_FULL, KICK_BANNED
	}
	private Result result = Result.ALLOWED;
	public Result getResult() {
		return result;
	}
	public String getKickMessage() {
		return message;
	}
	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}
}
