// Stand-in for the Minecraft server: one who receives messages, the console or a player.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender {

    /** Everything received, in order, as it was printed after the name. */
    public final List<String> received = new ArrayList<String>();
    private final String name;

    public Sender(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        receive(message);
    }

    protected void receive(String text) {
        received.add(text);
        System.out.println("[" + name + "] " + text);
    }

    /** The console holds every permission. */
    @Override
    public boolean hasPermission(String permission) {
        return true;
    }
}
