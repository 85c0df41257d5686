/*
 * Replaces the server's default join announcement with a per-rank message read from the plugin
 * config. When a player joins, the built-in message is cleared. The joining player's permissions
 * dream.join1 through dream.join12 are then tested in that order, and the first one held picks the
 * matching broadcast.message_* text. That text, with %player% filled in by the PermissionsEx
 * prefix plus the player's name, is sent to each online player, and a player holding none of these
 * permissions is announced to nobody.
 */
package ru.ralrelio.dreamjoinmessages.events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.ralrelio.dreamjoinmessages.Main;
import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class JoinMessage implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Setting null suppresses the default join line, so only the configured text below is
        // shown.
        e.setJoinMessage(null);
        // Permissions are checked on the joining player, not on the recipient, so every recipient
        // gets the same text and the loop only fans it out.
        for (Player all : Bukkit.getOnlinePlayers()) {
            PermissionUser user = PermissionsEx.getUser(p);
            // Order matters: a player holding several of these permissions gets the
            // lowest-numbered one, e.g. holding dream.join3 and dream.join7 selects message_three.
            if (p.hasPermission("dream.join1")) {
                // The key must exist in the config, since the looked-up string is used directly.
                // Color codes are converted after the name is inserted, so an & inside the prefix
                // also becomes §, e.g. a prefix of "&c[Admin] " renders red.
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_one")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join2")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_two")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join3")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_three")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join4")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_four")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join5")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_five")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join6")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_six")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join7")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_seven")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join8")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_eight")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join9")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_nine")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join10")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_ten")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join11")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_eleven")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            } else if (p.hasPermission("dream.join12")) {
                all.sendMessage(Main.instance.getConfig().getString("broadcast.message_twelve")
                        .replace("%player%", user.getPrefix() + p.getName())
                        .replace("&", "§"));
            }
        }
    }
}
