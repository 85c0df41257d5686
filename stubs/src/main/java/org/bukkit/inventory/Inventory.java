// Stand-in for the Bukkit API: a chest inventory whose empty slots are null.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Looks at filled slots only, so an empty slot never counts as AIR. */
    public boolean contains(Material material) {
        for (ItemStack item : items) {
            if (item != null && item.getType() == material) return true;
        }
        return false;
    }
}
