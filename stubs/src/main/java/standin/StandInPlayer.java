// Stand-in for the Minecraft server: a player, whose permissions are the PermissionsEx ones.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Imitates a Bukkit player whose permissions come from PermissionsEx and whose screen is printed
 * through receive. Unlike Bukkit, plain chat is broadcast without a chat event, and opening or
 * closing inventories fires no inventory events.
 */
public class StandInPlayer extends Sender implements Player {

    public boolean online;
    public Inventory open;

    public StandInPlayer(String name) {
        super(name);
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public Player getPlayer() {
        return online ? this : null;
    }

    @Override
    public boolean hasPermission(String permission) {
        return PermissionsEx.getUser(this).has(permission);
    }

    /** A line starting with / is a command, unless a listener cancels it; anything else is chat. */
    @Override
    public void chat(String message) {
        if (!message.startsWith("/")) {
            Bukkit.broadcastMessage("<" + getName() + "> " + message);
            return;
        }
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
        Server.pluginManager.callEvent(event);
        if (!event.isCancelled() && !Bukkit.dispatchCommand(this, message.substring(1))) {
            sendMessage("Unknown command. Type \"/help\" for help.");
        }
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        receive("title: " + title + " | " + subtitle);
    }

    @Override
    public void openInventory(Inventory inventory) {
        open = inventory;
        receive("opened " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                receive("  slot " + slot + ": " + item.getType() + ":" + item.getDurability() + " " + meta.getDisplayName() + " " + meta.getLore());
            }
        }
    }

    @Override
    public void closeInventory() {
        if (open != null) receive("closed " + open.getName());
        open = null;
    }
}
