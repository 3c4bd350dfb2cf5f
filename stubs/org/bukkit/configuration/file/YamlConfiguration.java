// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Object root;
	public YamlConfiguration(InputStream in) {
		root = new Yaml().load(in);
	}
	public YamlConfiguration options() {
		return this;
	}
	/**
	 * Does nothing here, unlike Bukkit, where saved output then includes default values.
	 */
	public void copyDefaults(boolean value) {
	}
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
	public String getVersion() {
		return getString("version");
	}
	public List<String> getAuthors() {
		return getStringList("authors");
	}
	public String saveToString() {
		return new Yaml().dump(root);
	}
}
