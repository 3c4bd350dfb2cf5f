// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private final YamlConfiguration description = new YamlConfiguration(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final File configFile = new File(System.getProperty("user.dir"), "plugins/" + description.getString("name") + "/config.yml");
	private YamlConfiguration config;
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	public YamlConfiguration getDescription() {
		return description;
	}
	public YamlConfiguration getConfig() {
		if (config == null) {
			// Reads the saved file or else the bundled config.yml, without merging bundled values
			// in as defaults as Bukkit does.
			try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
				config = new YamlConfiguration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.writeString(configFile.toPath(), getConfig().saveToString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
