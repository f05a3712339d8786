// Stand-in for Bukkit's JavaPlugin: what a plugin gets from the server.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();

    public abstract void onEnable();
    public String getName() { return getClass().getSimpleName(); }
    public Bukkit getServer() { return Bukkit.getServer(); }
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public FileConfiguration getConfig() { return config; }
    /**
     * Writes nothing here, unlike Bukkit, which saves config.yml.
     */
    public void saveConfig() { }
}
