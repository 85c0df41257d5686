// Stand-in for PermissionsEx: a player's permission nodes and prefix.
package ru.tehkode.permissions;

import java.util.HashSet;
import java.util.Set;

public class PermissionUser {

    private final Set<String> permissions = new HashSet<String>();
    private String prefix = "";

    /**
     * Exact node match only; real PermissionsEx also resolves groups and wildcard nodes.
     */
    public boolean has(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public void removePermission(String permission) {
        permissions.remove(permission);
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
