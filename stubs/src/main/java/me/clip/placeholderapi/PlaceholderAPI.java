// Stand-in for PlaceholderAPI: replaces %identifier_params% tokens through the registered hooks.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.OfflinePlayer;

public class PlaceholderAPI {

    private static final Pattern TOKEN = Pattern.compile("%([^%_]+)_([^%]+)%");
    private static final Map<String, PlaceholderHook> hooks = new HashMap<String, PlaceholderHook>();

    public static boolean registerPlaceholderHook(String identifier, PlaceholderHook hook) {
        hooks.put(identifier.toLowerCase(), hook);
        return true;
    }

    /** A token whose identifier has no hook, or whose hook answers null, is left as it was. */
    public static String setPlaceholders(OfflinePlayer player, String text) {
        Matcher token = TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (token.find()) {
            PlaceholderHook hook = hooks.get(token.group(1).toLowerCase());
            String value = hook == null ? null : hook.onRequest(player, token.group(2));
            token.appendReplacement(out, Matcher.quoteReplacement(value == null ? token.group() : value));
        }
        token.appendTail(out);
        return out.toString();
    }
}
