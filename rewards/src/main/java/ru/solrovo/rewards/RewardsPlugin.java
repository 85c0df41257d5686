/*
 * Enforces cooldowns on configured player commands and runs their rewards when they are allowed.
 * Each key under the commands config section is a command name. Typing it exactly triggers its
 * broadcast lines and console commands and then starts its cooldown through Cooldowns, and joining
 * also starts every cooldown. A PlaceholderAPI hook exposes the remaining time of one configured
 * command.
 */
package ru.solrovo.rewards;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderHook;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.solrovo.rewards.tools.Utils;

public class RewardsPlugin extends JavaPlugin implements Listener {

    private static RewardsPlugin rewardsPlugin;

    public static RewardsPlugin getRewardsPlugin() {
        return rewardsPlugin;
    }

    @Override
    public void onEnable() {
        rewardsPlugin = this;
        saveDefaultConfig();
        // The cooldown argument shows the remaining cooldown for the command named by the
        // placeholder config value, while offline players and any other argument yield null.
        PlaceholderAPI.registerPlaceholderHook("arewards", new PlaceholderHook() {
            @Override
            public String onRequest(OfflinePlayer player, String args) {
                if (player != null && player.isOnline()) {
                    return onPlaceholderRequest(player.getPlayer(), args);
                }
                return null;
            }
            @Override
            public String onPlaceholderRequest(Player player, String args) {
                if (args.equals("cooldown")) {
                    return Utils.format(Cooldowns.getCooldown(player, Utils.getString("placeholder")));
                }
                return null;
            }
        });
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage(Utils.color(""));
        Bukkit.getConsoleSender().sendMessage(Utils.color(" &a| &fПлагин - &dSampleRewards&f, Разработчик  - &dsampledev"));
        Bukkit.getConsoleSender().sendMessage(Utils.color(""));

    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        for (String command : getConfig().getConfigurationSection("commands").getKeys(false)) {
            // Only an exact match counts, so a command typed with arguments or in different case
            // is not handled.
            if (e.getMessage().equals("/" + command)) {
                // Bypass players return before any reward or cooldown, so their command passes
                // through untouched.
                if (e.getPlayer().hasPermission("arewards.bypass")) return;
                if (Cooldowns.hasCooldown(e.getPlayer(), command)) {
                    Utils.sendMessage(e.getPlayer(), Utils.getString("commands." + command + ".cooldown-message").replace("%format%", Utils.format(Cooldowns.getCooldown(e.getPlayer(), command))));
                    // Cancelling stops the command from running while on cooldown; when it is
                    // allowed, the event is left uncancelled so the command still runs normally
                    // after the rewards.
                    e.setCancelled(true);
                    return;
                }
                List<String> list = Utils.getStringList("commands." + command + ".broadcast");
                list.forEach(x -> Bukkit.broadcastMessage(Utils.color(x.replace("%player%", e.getPlayer().getName()))));
                Utils.execute(Utils.replaceList(Utils.getStringList("commands." + command + ".commands"), "%player%", e.getPlayer().getName()));
                Cooldowns.addCooldown(e.getPlayer(), command, Utils.getInt("commands." + command + ".cooldown"));
            }
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        for (String command : getConfig().getConfigurationSection("commands").getKeys(false)) {
            // Every join, including a rejoin, restarts each command's full cooldown and overwrites
            // any earlier entry, so rewards cannot be claimed right after logging in.
            if (e.getPlayer().hasPermission("arewards.bypass")) continue;
            Cooldowns.addCooldown(e.getPlayer(), command, Utils.getInt("commands." + command + ".cooldown"));
        }
    }
}
