/*
 * Static helpers of the rewards plugin: config reads through the plugin's shared instance,
 * colour-code conversion, text replacement over lists, running console commands and time
 * formatting.
 */
package ru.solrovo.rewards.tools;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.solrovo.rewards.RewardsPlugin;

public class Utils {

    public static String getString(String path) {
        return RewardsPlugin.getRewardsPlugin().getConfig().getString(path);
    }

    public static int getInt(String path) {
        return RewardsPlugin.getRewardsPlugin().getConfig().getInt(path);
    }

    public static List<String> getStringList(String path) {
        return RewardsPlugin.getRewardsPlugin().getConfig().getStringList(path);
    }

    // Only & before a colour or format code becomes §, e.g. "&aHi & bye" gives "§aHi & bye".
    public static String color(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }

    public static void sendMessage(Player player, String text) {
        player.sendMessage(color(text));
    }

    /**
     * Returns a new list; each line gets a plain, non-regex replace of every occurrence.
     */
    public static List<String> replaceList(List<String> list, String from, String to) {
        return list.stream().map(x -> x.replace(from, to)).collect(Collectors.toList());
    }

    public static void execute(List<String> commands) {
        // Runs each line in list order as the console sender.
        commands.forEach(x -> Bukkit.dispatchCommand(Bukkit.getConsoleSender(), x));
    }

    // Seconds as HH:MM:SS, e.g. 3725 gives "01:02:05".
    public static String format(int seconds) {
        // Hours are not capped: 360000 gives "100:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
