/*
 * Loads the plugin from its compiled classes once, then drives it with script lines passed to
 * Server.run. It checks the last line each player received, the buttons of the menu a player has
 * open, and the player's PermissionsEx nodes. Expected texts are read from the plugin's own config
 * and get the same & to § swap the plugin applies. PermissionsEx users live in one static map for
 * the whole class, so each test uses a player name no other test touches.
 */
package ru.ralrelio.dreamjoinmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;
import standin.Server;

public class DreamJoinMessagesTest {

	/**
	 * A class rule, so the folder exists before load runs and config.yml can be copied into it; it
	 * is removed after the last test.
	 */
	@ClassRule
	public static TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * loadPlugin reads plugin.yml from target/classes, maps each declared command to the plugin
	 * and calls onEnable, which sets Main.instance and copies the default config, so every helper
	 * below depends on this having run.
	 */
	@BeforeClass
	public static void load() throws Exception {
		Server.pluginManager.loadPlugin(new File("target/classes"), plugins.getRoot());
	}

	private static String config(String path) {
		return Main.instance.getConfig().getString(path);
	}

	/**
	 * Throws IndexOutOfBoundsException if the player has received nothing yet.
	 */
	private static String last(String player) {
		List<String> received = Server.player(player).received;
		return received.get(received.size() - 1);
	}

	/**
	 * Joins both parts before swapping & for §, which gives the same text as Main swapping each
	 * part on its own.
	 */
	private static String title(String key) {
		return ("title: " + config(key + ".title") + " | " + config(key + ".subtitle")).replace("&", "§");
	}

	/**
	 * getItem gives null for an empty slot, so a button missing from the configured slot fails
	 * here with a NullPointerException.
	 */
	private static ItemMeta button(String player, String slotKey) {
		Inventory menu = Server.player(player).open;
		return menu.getItem(Main.instance.getConfig().getInt(slotKey)).getItemMeta();
	}

	private static void openAndClick(String player, String slotKey) {
		Server.run("chat " + player + " /joinmessages");
		Server.run("click " + player + " " + Main.instance.getConfig().getInt(slotKey));
	}

	/**
	 * join2 wins though join5 was granted first, and Nobody, who holds no join node, adds no line
	 * to Watcher.
	 */
	@Test
	public void joinMessageIsTheFirstHeldNodesForEveryOnlinePlayer() {
		Server.run("join Watcher");
		Server.run("perm Ann dream.join5");
		Server.run("perm Ann dream.join2");
		Server.run("prefix Ann &c[A]");
		Server.run("join Ann");
		String expected = config("broadcast.message_two").replace("%player%", "&c[A]Ann").replace("&", "§");
		assertEquals(expected, last("Watcher"));
		assertEquals(expected, last("Ann"));
		Server.run("join Nobody");
		assertEquals(expected, last("Watcher"));
	}

	@Test
	public void menuShowsYesButtonsByNodeAndFillsTheInfo() {
		Server.run("perm Dan dream.message1");
		Server.run("perm Dan dream.message3");
		Server.run("join Dan");
		Server.run("chat Dan /joinmessages");
		assertEquals(config("inv.mess1_title_yes"), button("Dan", "inv.mess1_slot").getDisplayName());
		assertEquals(config("inv.mess2_title_no"), button("Dan", "inv.mess2_slot").getDisplayName());
		assertEquals(config("inv.mess3_title_yes"), button("Dan", "inv.mess3_slot").getDisplayName());
		assertEquals(config("inv.messclear_title_no"), button("Dan", "inv.messclear_slot").getDisplayName());
		String info = config("inv_info.lores_info").replace("%group%", "").replace("%player%", "Dan")
				.replace("%role%", config("roles.player"));
		assertEquals(Collections.singletonList(info), button("Dan", "inv_info.info_slot").getLore());
	}

	@Test
	public void yesButtonKeepsOnlyItsMessageAndNoButtonChangesNothing() {
		Server.run("perm Eve dream.message3");
		Server.run("perm Eve dream.join1");
		Server.run("join Eve");
		// Eve lacks dream.message2, so this click is refused and join1 stays; the next click drops
		// join1, and the rejoin then shows message_three.
		openAndClick("Eve", "inv.mess2_slot");
		assertEquals(title("not_success"), last("Eve"));
		PermissionUser eve = PermissionsEx.getUser("Eve");
		assertTrue(eve.has("dream.join1"));
		openAndClick("Eve", "inv.mess3_slot");
		assertEquals(title("success"), last("Eve"));
		assertFalse(eve.has("dream.join1"));
		Server.run("quit Eve");
		Server.run("join Eve");
		assertEquals(config("broadcast.message_three").replace("%player%", "Eve").replace("&", "§"), last("Eve"));
	}

	@Test
	public void clickOnAnEmptySlotKeepsTheMenuOpen() {
		Server.run("chat Hal /joinmessages");
		Inventory menu = Server.player("Hal").open;
		// The test expects slot 0 to hold no item, so getCurrentItem gives null; the handler is
		// called directly rather than through a click line.
		new GUI().onInventoryClick(new InventoryClickEvent(Server.player("Hal"), menu, 0));
		assertEquals(menu, Server.player("Hal").open);
		assertTrue(last("Hal").startsWith("  slot "));
	}

	@Test
	public void clearRemovesEveryJoinMessage() {
		Server.run("perm Gus dream.message_clear");
		Server.run("perm Gus dream.join4");
		// join12 checks the top of the 1 to 12 removal loop in Main.
		Server.run("perm Gus dream.join12");
		openAndClick("Gus", "inv.messclear_slot");
		assertEquals(title("clear"), last("Gus"));
		for (int i = 1; i <= 12; i++) {
			assertFalse(PermissionsEx.getUser("Gus").has("dream.join" + i));
		}
	}

	@Test
	public void selectMessageNeedsTheButtonsNodeAndAKnownChoice() {
		Server.run("perm Fay dream.join2");
		Server.run("chat Fay /selectmessage 4");
		assertEquals(title("not_success"), last("Fay"));
		assertTrue(PermissionsEx.getUser("Fay").has("dream.join2"));
		assertFalse(PermissionsEx.getUser("Fay").has("dream.join4"));
		Server.run("perm Fay dream.message13");
		// 13 fails the [1-9]|1[0-2] check in onCommand before any permission test, so onCommand
		// returns false and the usage line from plugin.yml is sent, with <command> replaced by the
		// label.
		Server.run("chat Fay /selectmessage 13");
		assertEquals("/selectmessage <1-12|clear>", last("Fay"));
	}
}
