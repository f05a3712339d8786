// Stand-in for Bukkit's Listener: a class whose event methods the server calls.
package org.bukkit.event;

public interface Listener {
}
