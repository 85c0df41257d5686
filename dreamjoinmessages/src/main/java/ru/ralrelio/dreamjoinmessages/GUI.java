/*
 * Builds a chest menu where a player picks one of twelve configured broadcast messages or clears
 * their choice, and handles clicks in it. openGUI reads the size, title, materials, slots, names
 * and lore from the plugin config. It shows each message as a "yes" or "no" item depending on the
 * player's dream.messageN permission, adds menu, donate and info items, pads empty slots with
 * glass panes and opens the inventory. onInventoryClick finds that menu by its inv.title and
 * cancels every click in it. It then matches the clicked item's display name against the same
 * config titles and runs a command as the player. The two methods share only the config, so each
 * title must stay identical between building and matching, and distinct from every other title.
 */
package ru.ralrelio.dreamjoinmessages;

import java.util.Objects;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import ru.ralrelio.dreamjoinmessages.utils.ItemUtil;
import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * As a Listener, onInventoryClick only receives events once an instance is registered with the
 * server's plugin manager.
 */
public class GUI implements Listener {
	
	/**
	 * Builds a new inventory on every call with nothing cached, so each open reflects the config
	 * currently loaded in the plugin and the player's current permissions.
	 */
	public static void openGUI(Player p) {
		// The value goes straight to createInventory as the slot count, not as a row count, so
		// Bukkit needs a multiple of 9 here. For example, 54 gives six rows.
		int size = Main.instance.getConfig().getInt("inv.rows");
		// The same string identifies the menu in onInventoryClick, so clicks in any other
		// inventory opened with this title are cancelled too.
		String title = Main.instance.getConfig().getString("inv.title");
		// The PermissionsEx user supplies the prefix that goes before the player's name in every
		// %player% substitution below and into %group% in the info lore.
		PermissionUser user = PermissionsEx.getUser(p);
		Inventory inv = Bukkit.createInventory(null, size, title);
		// The first matching permission wins, checked in the order owner, admin, donater. A player
		// holding several of them gets the highest one's label, and a player with none keeps the
		// player label.
		String role = Main.instance.getConfig().getString("roles.player");
		if(p.hasPermission("roles.owner"))
		{
			role = Main.instance.getConfig().getString("roles.owner");
		}
		else if(p.hasPermission("roles.admin"))
		{
			role = Main.instance.getConfig().getString("roles.admin");
		}
		else if (p.hasPermission("roles.donater"))
		{
			role = Main.instance.getConfig().getString("roles.donater");
		}
		// Material.valueOf needs the exact enum constant name and throws IllegalArgumentException
		// for an unknown name. The int-to-byte cast keeps only the low 8 bits, so a configured
		// data value of 300 arrives as 44.
		ItemUtil menu = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv_page.menu.material")),(byte) Main.instance.getConfig().getInt("inv_page.menu.data")).setName(Main.instance.getConfig().getString("inv_page.menu.title"));
		// Lore is taken as a single config string and is not split into several lines here.
		menu.addLore(Main.instance.getConfig().getString("inv_page.menu.lore"));
		ItemUtil donate = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv_page.donate.material")),(byte) Main.instance.getConfig().getInt("inv_page.donate.data")).setName(Main.instance.getConfig().getString("inv_page.donate.title"));
		donate.addLore(Main.instance.getConfig().getString("inv_page.donate.lore"));
		// All twelve enabled variants share the material_yes material and differ only in title and
		// lore. <message> is replaced before %player%, so a %player% inside the broadcast text is
		// also filled in. With prefix "[VIP] ", name "Steve" and message "Hi %player%", the lore
		// shows "Hi [VIP] Steve".
		ItemUtil mess1_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess1_title_yes"));
		mess1_yes.addLore(Main.instance.getConfig().getString("inv.mess1_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_one")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess2_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess2_title_yes"));
		mess2_yes.addLore(Main.instance.getConfig().getString("inv.mess2_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_two")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess3_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess3_title_yes"));
		mess3_yes.addLore(Main.instance.getConfig().getString("inv.mess3_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_three")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess4_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess4_title_yes"));
		mess4_yes.addLore(Main.instance.getConfig().getString("inv.mess4_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_four")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess5_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess5_title_yes"));
		mess5_yes.addLore(Main.instance.getConfig().getString("inv.mess5_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_five")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess6_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess6_title_yes"));
		mess6_yes.addLore(Main.instance.getConfig().getString("inv.mess6_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_six")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess7_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess7_title_yes"));
		mess7_yes.addLore(Main.instance.getConfig().getString("inv.mess7_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_seven")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess8_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess8_title_yes"));
		mess8_yes.addLore(Main.instance.getConfig().getString("inv.mess8_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_eight")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess9_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess9_title_yes"));
		mess9_yes.addLore(Main.instance.getConfig().getString("inv.mess9_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_nine")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess10_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess10_title_yes"));
		mess10_yes.addLore(Main.instance.getConfig().getString("inv.mess10_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_ten")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess11_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess11_title_yes"));
		mess11_yes.addLore(Main.instance.getConfig().getString("inv.mess11_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_eleven")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess12_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_yes.material")),(byte) Main.instance.getConfig().getInt("inv.material_yes.data")).setName(Main.instance.getConfig().getString("inv.mess12_title_yes"));
		mess12_yes.addLore(Main.instance.getConfig().getString("inv.mess12_lore_yes").replace("<message>", Main.instance.getConfig().getString("broadcast.message_twelve")).replace("%player%",user.getPrefix()+p.getName()));
		// The clear item has its own material keys, and its lore only gets %player%, because it
		// refers to no broadcast message.
		ItemUtil messclear_yes = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.materialclear_yes.material")),(byte) Main.instance.getConfig().getInt("inv.materialclear_yes.data")).setName(Main.instance.getConfig().getString("inv.messclear_title_yes"));
		messclear_yes.addLore(Main.instance.getConfig().getString("inv.messclear_lore_yes").replace("%player%",user.getPrefix()+p.getName()));
		// The disabled variants use material_no and their own titles. A click on one is matched
		// against the yes titles only, so while its title differs from all of them it falls to the
		// not_success branch.
		ItemUtil mess1_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess1_title_no"));
		mess1_no.addLore(Main.instance.getConfig().getString("inv.mess1_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_one")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess2_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess2_title_no"));
		mess2_no.addLore(Main.instance.getConfig().getString("inv.mess2_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_two")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess3_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess3_title_no"));
		mess3_no.addLore(Main.instance.getConfig().getString("inv.mess3_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_three")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess4_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess4_title_no"));
		mess4_no.addLore(Main.instance.getConfig().getString("inv.mess4_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_four")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess5_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess5_title_no"));
		mess5_no.addLore(Main.instance.getConfig().getString("inv.mess5_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_five")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess6_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess6_title_no"));
		mess6_no.addLore(Main.instance.getConfig().getString("inv.mess6_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_six")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess7_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess7_title_no"));
		mess7_no.addLore(Main.instance.getConfig().getString("inv.mess7_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_seven")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess8_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess8_title_no"));
		mess8_no.addLore(Main.instance.getConfig().getString("inv.mess8_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_eight")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess9_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess9_title_no"));
		mess9_no.addLore(Main.instance.getConfig().getString("inv.mess9_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_nine")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess10_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess10_title_no"));
		mess10_no.addLore(Main.instance.getConfig().getString("inv.mess10_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_ten")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess11_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess11_title_no"));
		mess11_no.addLore(Main.instance.getConfig().getString("inv.mess11_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_eleven")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil mess12_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.material_no.material")),(byte) Main.instance.getConfig().getInt("inv.material_no.data")).setName(Main.instance.getConfig().getString("inv.mess12_title_no"));
		mess12_no.addLore(Main.instance.getConfig().getString("inv.mess12_lore_no").replace("<message>", Main.instance.getConfig().getString("broadcast.message_twelve")).replace("%player%",user.getPrefix()+p.getName()));
		ItemUtil messclear_no = new ItemUtil(Material.valueOf(Main.instance.getConfig().getString("inv.materialclear_no.material")),(byte) Main.instance.getConfig().getInt("inv.materialclear_no.data")).setName(Main.instance.getConfig().getString("inv.messclear_title_no"));
		messclear_no.addLore(Main.instance.getConfig().getString("inv.messclear_lore_no").replace("%player%",user.getPrefix()+p.getName()));
		// The title passes through PlaceholderAPI for this player before it is set. The click
		// handler compares against the raw inv_info.title_info value, so that branch matches only
		// when expansion leaves the title unchanged.
		ItemUtil info = new ItemUtil(Material.SKULL_ITEM, (byte)3).setName(PlaceholderAPI.setPlaceholders(p, Main.instance.getConfig().getString("inv_info.title_info")));
		// PlaceholderAPI runs first, then %group%, %player% and %role% are filled by plain
		// replacement. String.replace throws NullPointerException if getPrefix() or the chosen
		// role string is null.
		info.addLore(PlaceholderAPI.setPlaceholders(p, Main.instance.getConfig().getString("inv_info.lores_info")).replace("%group%", user.getPrefix()).replace("%player%", p.getName()).replace("%role%", role));
				// For each message, exactly one of the two variants is placed in the slot
				// configured for it. If two entries share a slot, the later setItem call
				// overwrites the earlier one.
				if (p.hasPermission("dream.message1")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess1_slot"), mess1_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess1_slot"), mess1_no.build());
		}   
		if (p.hasPermission("dream.message2")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess2_slot"), mess2_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess2_slot"), mess2_no.build());
		}				
		if (p.hasPermission("dream.message3")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess3_slot"), mess3_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess3_slot"), mess3_no.build());
		}	
		if (p.hasPermission("dream.message4")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess4_slot"), mess4_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess4_slot"), mess4_no.build());
		}   
		if (p.hasPermission("dream.message5")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess5_slot"), mess5_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess5_slot"), mess5_no.build());
		}    
		if (p.hasPermission("dream.message6")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess6_slot"), mess6_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess6_slot"), mess6_no.build());
		}
		if (p.hasPermission("dream.message7")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess7_slot"), mess7_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess7_slot"), mess7_no.build());
		}		
		if (p.hasPermission("dream.message8")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess8_slot"), mess8_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess8_slot"), mess8_no.build());
		}
		if (p.hasPermission("dream.message9")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess9_slot"), mess9_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess9_slot"), mess9_no.build());
		}   
		if (p.hasPermission("dream.message10")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess10_slot"), mess10_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess10_slot"), mess10_no.build());
		}    
		if (p.hasPermission("dream.message11")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess11_slot"), mess11_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess11_slot"), mess11_no.build());
		}		
		if (p.hasPermission("dream.message12")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.mess12_slot"), mess12_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.mess12_slot"), mess12_no.build());
		}		 
		// The clear item is gated by its own permission, separate from the twelve message
		// permissions.
		if (p.hasPermission("dream.message_clear")) {	                 
		              inv.setItem(Main.instance.getConfig().getInt("inv.messclear_slot"), messclear_yes.build());
		}else {
			inv.setItem(Main.instance.getConfig().getInt("inv.messclear_slot"), messclear_no.build());
		}
		// These three go in after all message items, so they win any slot collision with them.
		inv.setItem(Main.instance.getConfig().getInt("inv_page.menu.slot"), menu.build());
		inv.setItem(Main.instance.getConfig().getInt("inv_page.donate.slot"), donate.build());
		inv.setItem(Main.instance.getConfig().getInt("inv_info.info_slot"), info.build());
		// The filler's name is a single space. A click on a pane therefore matches no config title
		// unless one is exactly " ", and it lands in the not_success branch.
		ItemUtil back = new ItemUtil(Material.STAINED_GLASS_PANE, (byte)17).setName(" ");
	    if (inv.contains(Material.AIR)) {
	    // Fills the empty slots among 0 through 45 inclusive, so the inventory needs at least 46
	    // slots. With fewer, getItem is given an index past the end.
	    for (int i = 0; i <= 45; i++) {
	            // Slots that are null or AIR get a fresh pane. Slots past 45 are never touched, so
	            // in a 54-slot menu slots 46 through 53 stay empty unless configured items sit
	            // there.
	            if (inv.getItem(i) == null || inv.getItem(i).getType() == Material.AIR) inv.setItem(i, back.build());
	        }	        
	    }
		// After this the client shows the menu, and every click in it reaches onInventoryClick.
		p.openInventory(inv);
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		String title = Main.instance.getConfig().getString("inv.title");
		// The match ignores case and uses only the title. getInventory() on a click event gives
		// the top inventory, so clicks in the player's own inventory while the menu is open also
		// pass this check.
		if(e.getInventory().getName().equalsIgnoreCase(title)){
			// The click is cancelled before any branch or early return, so no item can be taken
			// out or moved, whatever is clicked.
			e.setCancelled(true);
			// A click outside the window or on an empty slot has no item or no meta to match.
			if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) return;
			// The branches run in order and the first display-name match wins. Objects.equals
			// treats two nulls as equal, so an item without a display name matches the first
			// branch whose config title is missing.
			if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess1_title_yes"))) {
				p.closeInventory();
				// The inventory closes first. Then chat with a leading "/" runs the command as the
				// player, so its own permission checks apply to this player.
				p.chat("/selectmessage 1");
				// Every "&" becomes "§" to turn config colour codes into formatting codes. For
				// example, "&aDone" becomes "§aDone", and a literal "&" in the text is converted
				// too.
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        // The two-argument sendTitle uses the client's default fade and stay times.
		        p.sendTitle(successTitle, successSubtitle);					  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess2_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 2");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);					  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess3_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 3");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);				  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess4_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 4");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);				  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess5_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 5");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);				  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess6_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 6");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);				  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess7_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 7");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);				  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess8_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 8");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);			  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess9_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 9");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);			  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess10_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 10");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);			  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess11_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 11");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);			  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.mess12_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage 12");
				String successTitle = Main.getInstance().getConfig().getString("success.title").replace("&", "§");
				String successSubtitle = Main.getInstance().getConfig().getString("success.subtitle").replace("&", "§");
		        p.sendTitle(successTitle, successSubtitle);			  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv.messclear_title_yes"))) {
				p.closeInventory();
				p.chat("/selectmessage clear");
				String clearTitle = Main.getInstance().getConfig().getString("clear.title").replace("&", "§");
				String clearSubtitle = Main.getInstance().getConfig().getString("clear.subtitle").replace("&", "§");
		        p.sendTitle(clearTitle, clearSubtitle);			  
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv_info.title_info"))) {
					e.setCancelled(true);
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv_page.menu.title"))){
		    			p.chat("/"+Main.instance.getConfig().getString("inv_page.menu.command"));
		    }else if(Objects.equals(e.getCurrentItem().getItemMeta().getDisplayName(), Main.instance.getConfig().getString("inv_page.donate.title"))){
						p.chat("/"+Main.instance.getConfig().getString("inv_page.donate.command"));
			}else {
				p.closeInventory();
				String notSuccessTitle = Main.getInstance().getConfig().getString("not_success.title").replace("&", "§");
				String notSuccessSubtitle = Main.getInstance().getConfig().getString("not_success.subtitle").replace("&", "§");
		        p.sendTitle(notSuccessTitle, notSuccessSubtitle);			  
		    }
			 // getCurrentItem() was checked for null at the top, so its type can be read here
			 // directly. Every path reaching this point has already cancelled the event.
			 if(e.getCurrentItem().getType() == null || e.getCurrentItem().getType() == Material.AIR){
				 e.setCancelled(true);
		    }
		}
	}

}
