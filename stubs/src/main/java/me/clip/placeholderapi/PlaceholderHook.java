// Stand-in for PlaceholderAPI: answers the placeholders of one identifier.
package me.clip.placeholderapi;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public abstract class PlaceholderHook {

    public abstract String onRequest(OfflinePlayer player, String params);

    public abstract String onPlaceholderRequest(Player player, String params);
}
