// Stand-in for the Bukkit API: loads plugins, runs their commands and passes events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();

    /** Loads the plugin of a jar or class folder, takes the commands its plugin.yml declares and enables it. */
    public JavaPlugin loadPlugin(File file, File pluginsFolder) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(file, pluginsFolder);
        ConfigurationSection declared = plugin.getDescription().getConfigurationSection("commands");
        if (declared != null) {
            for (String name : declared.getKeys(false)) commands.put(name.toLowerCase(), plugin);
        }
        plugin.onEnable();
        return plugin;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /** Calls every registered @EventHandler method that takes the event's type. */
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + listener.getClass().getName());
                        (e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
                    }
                }
            }
        }
    }

    /** Runs a command that a loaded plugin.yml declares; false when none does. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        JavaPlugin plugin = commands.get(label);
        if (plugin == null) return false;
        if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(plugin.getDescription().getString("commands." + label + ".usage").replace("<command>", label));
        }
        return true;
    }
}
