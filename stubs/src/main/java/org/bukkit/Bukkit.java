// Stand-in for the Bukkit API: hands each call on to the stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Server;

public final class Bukkit {

    public static Collection<? extends Player> getOnlinePlayers() {
        return Server.players.values().stream().filter(Player::isOnline).collect(Collectors.toList());
    }

    public static PluginManager getPluginManager() {
        return Server.pluginManager;
    }

    public static CommandSender getConsoleSender() {
        return Server.console;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static int broadcastMessage(String message) {
        Collection<? extends Player> online = getOnlinePlayers();
        online.forEach(p -> p.sendMessage(message));
        Server.console.sendMessage(message);
        return online.size();
    }

    /** Runs a plugin command; any other console command is only printed, as there are no vanilla ones. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (Server.pluginManager.dispatchCommand(sender, commandLine)) return true;
        if (sender != Server.console) return false;
        Server.console.sendMessage("ran: " + commandLine);
        return true;
    }
}
