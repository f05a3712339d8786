/*
 * Checks sell-claim-block commands before they run, reading the player's remaining claim blocks
 * from a PlaceholderAPI placeholder. The command is cancelled with the configured warning when the
 * amount is not a non-negative integer or selling it would leave fewer blocks than the configured
 * minimum.
 */
package id.briretec.gpsellblocklimiter;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class onCommandEvent implements Listener {
    @EventHandler
    public void chatEvent (PlayerCommandPreprocessEvent e) {
            Player p = e.getPlayer();
            int amount = 0;
            String message = e.getMessage().trim();
            String lowerMessage = message.toLowerCase();
            // Matching on the lowercased text catches any capitalisation, and the namespaced form
            // is checked too.
            if (lowerMessage.startsWith("/sellclaimblocks") || lowerMessage.startsWith("/griefprevention:sellclaimblocks")) {
                String[] args = message.split("\\s+");
                String gpblockspapi = PlaceholderAPI.setPlaceholders(p, "%griefprevention_remainingclaims%");
                // The placeholder text must be a plain integer or parseInt throws here.
                int gpblocks = Integer.parseInt(gpblockspapi);
                // The bare command without an amount is left alone
                if (args.length > 1) {
                    boolean validAmount;
                    try {
                        amount = Integer.parseInt(args[1]);
                        validAmount = amount >= 0;
                    } catch (NumberFormatException ex) {
                        validAmount = false;
                    }
                    // The long cast keeps the subtraction from overflowing. With 1500 blocks and a
                    // minimum of 1000, selling 600 leaves 900 and is cancelled, while selling 500
                    // leaves exactly 1000 and is allowed.
                    if (!validAmount || ((long) gpblocks - amount) < GPSellBlockLimiter.getInstance().getConfig().getInt("minimal_claimblocks")) {
                        e.setCancelled(true);
                        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', GPSellBlockLimiter.getInstance().getConfig().getString("warning_message")));
                    }
                }
            }
    }
}
