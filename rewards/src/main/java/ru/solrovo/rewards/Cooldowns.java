/*
 * Tracks per-player, per-command cooldowns in one static map keyed "name.command" that holds each
 * expiry time in epoch milliseconds, and drops expired entries lazily when they are checked.
 */
package ru.solrovo.rewards;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldowns {

    private static HashMap<String, Double> cooldowns = new HashMap<String, Double>();

    public static void addCooldown(Player player, String command, double time) {
        double delay = System.currentTimeMillis() + (time * 1000);
        cooldowns.put(player.getName() + "." + command, delay);
    }

    public static boolean hasCooldown(Player player, String command) {
        String id = player.getName() + "." + command;
        if (cooldowns.get(id) != null) {
            if (cooldowns.get(id) > System.currentTimeMillis()) {
                return true;
            } else
                cooldowns.remove(id);
        }
        return false;
    }

    public static int getCooldown(Player player, String command) {
        String id = player.getName() + "." + command;
        // No entry, or an expired one, leaves no time.
        if (!hasCooldown(player, command)) return 0;
        // The cast applies to the millisecond difference before the integer division, so the
        // result truncates: 4500 ms left gives 4500 / 1000 = 4 seconds.
        return (int) (cooldowns.get(id) - System.currentTimeMillis()) / 1000;
    }
}
