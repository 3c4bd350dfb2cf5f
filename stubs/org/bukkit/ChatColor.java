// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		// Only lowercase codes are translated here, unlike Bukkit.
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "§");
	}
}
