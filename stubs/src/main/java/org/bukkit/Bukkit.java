// Stand-in for the Bukkit server and its plugin manager; main() is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    private final Set<String> plugins = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() { return server; }
    public Bukkit getPluginManager() { return this; }
    /**
     * Returns the name string rather than a Plugin object as Bukkit does; null still means not
     * installed.
     */
    public Object getPlugin(String name) { return plugins.contains(name) ? name : null; }
    public void disablePlugin(JavaPlugin plugin) { plugins.remove(plugin.getName()); }
    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    // args: the player's remaining claim blocks, then the installed plugins
    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        server.plugins.addAll(Arrays.asList(args).subList(1, args.length));
        PlaceholderAPI.values.put("%griefprevention_remainingclaims%", args[0]);
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Player player = System.out::println;
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
            for (Listener listener : server.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println((event.isCancelled() ? "Cancelled: " : "Runs: ") + line);
        }
    }
}
