package ru.ralrelio.dreamjoinmessages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.ralrelio.dreamjoinmessages.events.JoinMessage;
import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Registers the menu and the join message, and handles /joinmessages, which opens the menu, and
 * /selectmessage, which the menu runs as the player to make their choice stick.
 */
public class Main extends JavaPlugin {

	public static Main instance;

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new GUI(), this);
		Bukkit.getPluginManager().registerEvents(new JoinMessage(), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only a player can use this command.");
			return true;
		}
		Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("joinmessages")) {
			GUI.openGUI(p);
			return true;
		}
		// 0 stands for clear, 1 to 12 for a message; anything else gets the usage.
		String arg = args.length == 1 ? args[0] : "";
		int n = arg.equalsIgnoreCase("clear") ? 0 : arg.matches("[1-9]|1[0-2]") ? Integer.parseInt(arg) : -1;
		if (n < 0) {
			return false;
		}
		// The same node that shows the button as yes.
		if (!p.hasPermission(n == 0 ? "dream.message_clear" : "dream.message" + n)) {
			String title = getConfig().getString("not_success.title").replace("&", "§");
			String subtitle = getConfig().getString("not_success.subtitle").replace("&", "§");
			p.sendTitle(title, subtitle);
			return true;
		}
		// JoinMessage takes the first dream.joinN held, so every other one is removed.
		PermissionUser user = PermissionsEx.getUser(p);
		for (int i = 1; i <= 12; i++) {
			user.removePermission("dream.join" + i);
		}
		if (n > 0) {
			user.addPermission("dream.join" + n);
		}
		return true;
	}
}
