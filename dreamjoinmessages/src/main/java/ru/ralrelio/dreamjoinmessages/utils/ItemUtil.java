package ru.ralrelio.dreamjoinmessages.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds one menu item. The display name is kept exactly as given, since clicks are matched by it.
 */
public class ItemUtil {

	private final ItemStack item;
	private final ItemMeta meta;
	private final List<String> lore = new ArrayList<String>();

	public ItemUtil(Material material, byte data) {
		item = new ItemStack(material, 1, data);
		meta = item.getItemMeta();
	}

	public ItemUtil setName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemUtil addLore(String line) {
		lore.add(line);
		return this;
	}

	public ItemStack build() {
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
}
