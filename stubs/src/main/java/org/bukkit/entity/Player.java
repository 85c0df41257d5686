// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * Far narrower than Bukkit's Player, which also extends HumanEntity.
 */
public interface Player extends OfflinePlayer, CommandSender {

    void chat(String message);

    void sendTitle(String title, String subtitle);

    void openInventory(Inventory inventory);

    void closeInventory();
}
