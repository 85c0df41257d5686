// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    private final Player whoClicked;
    private final Inventory inventory;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** Null for an empty slot. */
    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    /**
     * Only records the flag: nothing reads it in this stub, unlike Bukkit, where a cancelled click
     * leaves the item in place.
     */
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
