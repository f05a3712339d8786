// Stand-in for Bukkit's Player: someone who can be sent a message.
package org.bukkit.entity;

public interface Player {
    void sendMessage(String message);
}
