// Stand-in for the Bukkit API: the materials the plugins and their default configs name.
package org.bukkit;

public enum Material {
    AIR, BARRIER, BOOK, EMERALD, SKULL_ITEM, STAINED_GLASS_PANE
}
