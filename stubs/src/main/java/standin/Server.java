// Stand-in for the Minecraft server that hosts the plugins: it loads the plugin jars named on its
// command line, then takes player actions and console commands typed on its standard input.
// PermissionsEx and PlaceholderAPI are built in, as stand-ins of their own.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Server {

    /** Every player seen so far, online or not, by name. */
    public static final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
    public static final Sender console = new Sender("console");
    public static final PluginManager pluginManager = new PluginManager();

    public static void main(String[] args) throws Exception {
        for (String jar : args) pluginManager.loadPlugin(new File(jar), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }

    public static StandInPlayer player(String name) {
        return players.computeIfAbsent(name, StandInPlayer::new);
    }

    /**
     * join NAME, quit NAME, chat NAME TEXT, click NAME SLOT, perm NAME NODE, prefix NAME TEXT;
     * any other line is a console command.
     */
    public static void run(String line) {
        String[] words = line.split(" ", 3);
        String name = words.length > 1 ? words[1] : "";
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "join":
                StandInPlayer player = player(name);
                player.online = true;
                PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + name + " joined the game");
                pluginManager.callEvent(join);
                if (join.getJoinMessage() != null) Bukkit.broadcastMessage(join.getJoinMessage());
                break;
            case "quit":
                player(name).online = false;
                break;
            case "chat":
                player(name).chat(rest);
                break;
            case "click":
                StandInPlayer clicker = player(name);
                if (clicker.open == null) System.out.println(name + " has no inventory open");
                else pluginManager.callEvent(new InventoryClickEvent(clicker, clicker.open, Integer.parseInt(rest)));
                break;
            case "perm":
                PermissionsEx.getUser(name).addPermission(rest);
                break;
            case "prefix":
                PermissionsEx.getUser(name).setPrefix(rest);
                break;
            default:
                if (!line.isEmpty()) Bukkit.dispatchCommand(console, line);
        }
    }
}
