// Stand-in for Bukkit's FileConfiguration: the plugin's settings, kept in memory.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration {
    private final HashMap<String, Object> defaults = new HashMap<>();

    public FileConfiguration options() { return this; }
    public void header(String header) { }
    public void copyDefaults(boolean copy) { }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    /**
     * A missing path throws here, unlike Bukkit, which returns 0.
     */
    public int getInt(String path) { return (Integer) defaults.get(path); }
    public String getString(String path) { return (String) defaults.get(path); }
}
