// Stand-in for PlaceholderAPI: fills in the placeholder values that the server set.
package me.clip.placeholderapi;

import java.util.HashMap;
import org.bukkit.entity.Player;

public class PlaceholderAPI {
    public static final HashMap<String, String> values = new HashMap<>();

    /**
     * Only whole-text matches are replaced, unlike PlaceholderAPI, which replaces placeholders
     * inside text.
     */
    public static String setPlaceholders(Player player, String text) {
        return values.getOrDefault(text, text);
    }
}
