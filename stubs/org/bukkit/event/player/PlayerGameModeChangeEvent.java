// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.GameMode;

public class PlayerGameModeChangeEvent extends PlayerEvent {
	public GameMode getNewGameMode() {
		// Parsed from the message here; an unknown name throws.
		return GameMode.valueOf(message.toUpperCase());
	}
}
