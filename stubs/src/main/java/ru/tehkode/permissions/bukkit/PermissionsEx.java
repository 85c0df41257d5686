// Stand-in for PermissionsEx: users kept by player name for the server's lifetime.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

    private static final Map<String, PermissionUser> users = new HashMap<String, PermissionUser>();

    public static PermissionUser getUser(String name) {
        return users.computeIfAbsent(name, n -> new PermissionUser());
    }

    public static PermissionUser getUser(Player player) {
        return getUser(player.getName());
    }
}
