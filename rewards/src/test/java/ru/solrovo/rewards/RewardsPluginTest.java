/*
 * Loads the rewards plugin from its compiled classes once and drives it through Server.run. It
 * checks the console's lines for reward announcements and run commands, each player's last line,
 * the Cooldowns state and what the %arewards_cooldown% placeholder expands to.
 */
package ru.solrovo.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Server;

public class RewardsPluginTest {

    /**
     * Expected as the player's last line after a granted /daily or a bypassed /kit; a refused
     * command ends on the cooldown text instead.
     */
    private static final String UNKNOWN = "Unknown command. Type \"/help\" for help.";

    @ClassRule
    public static TemporaryFolder plugins = new TemporaryFolder();

    @BeforeClass
    public static void load() throws Exception {
        Server.pluginManager.loadPlugin(new File("target/classes"), plugins.getRoot());
    }

    private static String last(String player) {
        List<String> received = Server.player(player).received;
        return received.get(received.size() - 1);
    }

    @Test
    public void commandRewardsOnceThenIsCancelledWithinItsCooldown() {
        Server.run("chat Ann /daily");
        List<String> console = Server.console.received;
        assertTrue(console.contains("§6Ann claimed the daily reward!"));
        assertTrue(console.contains("ran: give Ann diamond 1"));
        assertTrue(console.contains("ran: xp 100 Ann"));
        assertEquals(UNKNOWN, last("Ann"));
        int consoleLines = console.size();
        Server.run("chat Ann /daily");
        // 24:00:00 is format(86400); 23:59:59 covers a second ticking between the two commands.
        // The unchanged console size shows the refused claim ran nothing.
        assertTrue(last("Ann").matches("§cYour daily reward is ready in §e(23:59:59|24:00:00)"));
        assertEquals(consoleLines, console.size());
    }

    @Test
    public void bypassGetsNoRewardAndNoCooldown() {
        Server.run("perm Carl arewards.bypass");
        Server.run("join Carl");
        Server.run("chat Carl /kit");
        assertFalse(Server.console.received.contains("§aCarl took the starter kit!"));
        assertEquals(UNKNOWN, last("Carl"));
        assertFalse(Cooldowns.hasCooldown(Server.player("Carl"), "kit"));
    }

    @Test
    public void placeholderTellsNoTimeWithoutARunningCooldown() {
        Server.run("perm Dot arewards.bypass");
        Server.run("join Dot");
        assertEquals("00:00:00", PlaceholderAPI.setPlaceholders(Server.player("Dot"), "%arewards_cooldown%"));
        // A cooldown five seconds in the past must read the same as no cooldown.
        Cooldowns.addCooldown(Server.player("Dot"), "kit", -5);
        assertEquals("00:00:00", PlaceholderAPI.setPlaceholders(Server.player("Dot"), "%arewards_cooldown%"));
    }

    @Test
    public void joinStartsTheCooldownThatThePlaceholderTells() {
        Server.run("join Bob");
        Server.run("chat Bob /kit");
        // Joining starts the kit cooldown, so the immediate /kit is refused with 10 or 9 seconds
        // left.
        assertTrue(last("Bob").matches("§cYou can take /kit again in §e00:00:(09|10)"));
        assertTrue(PlaceholderAPI.setPlaceholders(Server.player("Bob"), "%arewards_cooldown%").matches("00:00:(09|10)"));
        Server.run("quit Bob");
        // The token coming back unchanged means the hook answered null, or none is registered, for
        // a player who has left.
        assertEquals("%arewards_cooldown%", PlaceholderAPI.setPlaceholders(Server.player("Bob"), "%arewards_cooldown%"));
    }
}
