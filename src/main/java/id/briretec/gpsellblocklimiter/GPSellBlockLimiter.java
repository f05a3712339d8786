/*
 * Bukkit plugin entry point that, on enable, keeps itself in a static field, writes the warning
 * text and minimum claim-block defaults into the config file, then registers the command listener
 * only if both GriefPrevention and PlaceholderAPI are loaded. If either is missing it disables
 * itself instead. The listener reads settings through getInstance(), so it depends on onEnable
 * having stored the instance first.
 */
package id.briretec.gpsellblocklimiter;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class GPSellBlockLimiter extends JavaPlugin {
    /**
     * Holds the same object getConfig() returned at enable time; the listener reads through
     * getInstance().getConfig() rather than this field.
     */
    public static FileConfiguration config;
    private static GPSellBlockLimiter plugin;
    @Override
    public void onEnable() {
        // Set first so getInstance() is non-null before the listener can receive any event.
        plugin = this;
        getLogger().info("Author: Jane Doe (plugindev)");
        getLogger().info("SpigotMC: https://author.example/members/jdoe/");
        config = getConfig();
        config.options().header("----------------------------------------------------------- #\n" +
                                "                     ABOUT THIS PLUGIN                      #\n" +
                                "----------------------------------------------------------- #\n" +
                                "\n GPSellBlockLimiter by Jane Doe (plugindev)\n" +
                                " https://author.example/members/jdoe/ \n\n" +
                                "----------------------------------------------------------- #\n" +
                                "                                                            #\n" +
                                "----------------------------------------------------------- #\n"
        );
        // With copyDefaults on, the added defaults are written out by saveConfig only where the
        // file lacks those keys, so values edited by the server owner are kept.
        config.options().copyDefaults(true);
        config.addDefault("warning_message", "&4&lWARNING!&r &cYou cant sell your ClaimBlock bonus.");
        config.addDefault("minimal_claimblocks", 1000);
        // Saving after adding defaults makes a fresh config.yml contain both keys.
        saveConfig();
        getLogger().info("Processing Hook...");
        // When this is false the plugin has already been disabled, so no listener is registered.
        if (pluginHook()){
            Bukkit.getServer().getPluginManager().registerEvents(new onCommandEvent(), this);
        }
    }
    public static GPSellBlockLimiter getInstance() {
        return plugin;
    }

    public  boolean pluginHook() {
        // Both dependencies present is the only path that returns true.
        if (this.getServer().getPluginManager().getPlugin("GriefPrevention") != null && getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
            getLogger().info("Hooked to GriefPrevention");
            getLogger().info("Hooked to PlaceholderAPI");
            return true;
        }
        // GriefPrevention is checked before PlaceholderAPI, so when both are missing only the
        // GriefPrevention error is logged.
        if (this.getServer().getPluginManager().getPlugin("GriefPrevention") == null) {
            getLogger().severe("ERROR: No GriefPrevention plugin found! Disabling...");
            getServer().getPluginManager().disablePlugin(this);
            return false;
        }
        else if (this.getServer().getPluginManager().getPlugin("PlaceholderAPI") == null) {
            getLogger().info("Hooked to GriefPrevention");
            getLogger().severe("ERROR: No PlaceholderAPI plugin found! Disabling...");
            getServer().getPluginManager().disablePlugin(this);
            return false;
        }
        return false;
    }

}
