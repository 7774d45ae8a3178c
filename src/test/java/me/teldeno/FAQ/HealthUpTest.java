/*
 * Tests the HealthUp plug-in's chat commands end to end by typing console lines into the stub
 * server and searching the captured standard output. run swaps System.out for a UTF-8 buffer for
 * the lifetime of one server. withAliceAndBob puts the two join lines first and cuts away
 * everything up to their report. assertHas and count then search the text that remains. Each test
 * therefore sees only what its own commands print, followed by the closing "Plugin Deaktiviert"
 * and "[Server] stopped" lines, which is why the exact assertEquals checks include those two
 * lines.
 */
package me.teldeno.FAQ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Runs HealthUp in the stand-in server as its console does: each line is typed until the server stops,
// and all that is printed comes back. Alice joins as operator (every permission), Bob as a player (none).
class HealthUpTest {
    /**
     * The refusal the plug-in gives a sender that is not a player; the first test expects it for
     * every command typed at the console.
     */
    static final String NO_PLAYER = "Du musst ein Spieler sein um diesen Befehl nutzen zu können";
    /**
     * Exactly what the two join lines print; the operator is marked " as operator" by the server's
     * join report.
     */
    static final String JOINED = "[Server] Alice joined as operator\n[Server] Bob joined\n";

    static String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush puts each println in the buffer at once, and UTF-8 here must match the
        // decoding at the end so that § and umlauts such as the ö in NO_PLAYER survive the round
        // trip.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Server server = new Server();
            for (String line : lines) {
                // A command such as /shutdown stops the server, and every later line is skipped
                // rather than handled.
                if (server.isRunning()) {
                    server.handle(line);
                }
            }
            // shutdown acts only while the server runs, so the closing lines appear once even when
            // a command already stopped it.
            server.shutdown();
        } finally {
            // Restored in finally so that a failing Server constructor, for example with no
            // plugin.yml on the classpath, does not leave later tests printing into a lost buffer.
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    static String withAliceAndBob(String... lines) throws Exception {
        // Joins go first, so Alice stands at x 0 and Bob at x 10; for example {"Alice /h"} becomes
        // {"join Alice op", "join Bob", "Alice /h"}.
        String[] all = new String[lines.length + 2];
        all[0] = "join Alice op";
        all[1] = "join Bob";
        System.arraycopy(lines, 0, all, 2, lines.length);
        String output = run(all);
        // The cut also drops the "Enabling" and "Plugin Aktiviert" lines that come before the
        // joins.
        return output.substring(output.indexOf(JOINED) + JOINED.length());
    }

    static void assertHas(String output, String... expected) {
        for (String part : expected) {
            assertTrue(output.contains(part), "expected \"" + part + "\" in:\n" + output);
        }
    }

    static int count(String output, String part) {
        // Pattern.quote makes "[", "(", "." and "§" literal, and the limit -1 keeps trailing empty
        // pieces so a match at the very end still counts: "a,b," split on "," gives 3 pieces,
        // hence 2.
        return output.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void startLoadsPluginYmlEnablesAndEveryCommandReachesItsCodeWhichRefusesTheConsole() throws Exception {
        String[] commands = {"time", "h", "gm", "hban", "dmg", "th", "noarmor", "k", "b", "hkick", "armor",
                "predator", "clearender", "gexp", "pvp", "healthup", "hu", "clearban", "shutdown"};
        for (String command : commands) {
            // With no player name in front, handle treats the line as typed by the console.
            String output = run("/" + command);
            // The server prints its Enabling line before calling setEnabled(true), so the
            // plug-in's activation message must come second.
            assertTrue(output.startsWith("[Server] Enabling HealthUp v1.0\nPlugin Aktiviert\n"), output);
            assertHas(output, NO_PLAYER, "Plugin Deaktiviert");
        }
        // nodmg is not registered, so dispatchCommand answers the console with "Unknown command"
        // before any plug-in code runs.
        assertHas(run("/nodmg"), "Unknown command");
    }

    @Test
    void timeSetsNightAndDayAndAsksForTheWord() throws Exception {
        String output = withAliceAndBob("Alice /time nacht", "Alice /time TAG", "Alice /time", "Alice /time mittag");
        // "nacht" sets 13000 and "TAG" in capitals still sets 1000, while the missing word and
        // "mittag" get the usage hint; the count of 2 proves those two changed nothing.
        assertHas(output, "[world] time = 13000\n[to Alice] §7Du hast die Zeit auf §6Nacht",
                "[world] time = 1000\n[to Alice] §7Du hast die Zeit auf §6Tag", "(tag|nacht)", "Richtige Anwendung");
        assertEquals(2, count(output, "[world] time"));
    }

    @Test
    void timeWithoutPermissionLeavesTheTime() throws Exception {
        // Bob is no operator, so the whole output is the refusal followed by the two closing
        // lines.
        assertEquals("[to Bob] §4Keine Permission\nPlugin Deaktiviert\n[Server] stopped\n", withAliceAndBob("Bob /time nacht"));
    }

    @Test
    void armorGivesOwnSetAndEachMaterialToAnother() throws Exception {
        String output = withAliceAndBob("Alice /armor", "Alice /armor Bob Leder", "Alice /armor Bob Eisen",
                "Alice /armor Bob Gold", "Alice /armor Bob Diamant");
        // Alice's own set is the diamond armor 310 to 313 plus item 276, printed helmet first.
        assertHas(output, "[Alice's inventory] helmet = item 310\n[Alice's inventory] chestplate = item 311\n"
                + "[Alice's inventory] leggings = item 312\n[Alice's inventory] boots = item 313\n[Alice's inventory] + item 276");
        // Each row holds the helmet id, the boots id and the weapon id for the material at the
        // same index.
        int[][] sets = {{298, 301, 268}, {306, 309, 267}, {314, 317, 283}, {310, 313, 276}};
        String[] materials = {"Leder", "Eisen", "Gold", "Diamant"};
        for (int i = 0; i < sets.length; i++) {
            assertHas(output, "[Bob's inventory] helmet = item " + sets[i][0] + "\n", "boots = item " + sets[i][1] + "\n"
                    + "[Bob's inventory] + item " + sets[i][2] + "\n[to Bob] §7Du hast eine §4" + materials[i] + " §7Ruestung erhalten.\n"
                    + "[to Alice] §7Du hast §4Bob§7eine §4" + materials[i] + " §7Ruestung gegeben.\n");
        }
        // Alice is an operator, so no refusal may appear.
        assertFalse(output.contains("Keine Permission"), output);
    }

    @Test
    void armorRefusesOtherWordsPlayersWithoutPermissionAndOfflineTargets() throws Exception {
        // "Holz" gets the usage line; Bob's refused command returns false, so
        // PluginCommand.execute also echoes "/armor"; "Nobody" is not in the player map and is
        // reported offline.
        assertEquals("[to Alice] §aRichtige Anwendung          §7/armor (player) (leder|gold|iron|diamant\n"
                + "[to Bob] §4Keine Permission!\n[to Bob] /armor\n[to Alice] §4Dieser Spieler ist Offline.\n"
                + "Plugin Deaktiviert\n[Server] stopped\n",
                withAliceAndBob("Alice /armor Bob Holz", "Bob /armor Alice Leder", "Alice /armor Nobody Leder"));
    }

    @Test
    void clearbanUnbansSoTheBannedPlayerJoinsAgain() throws Exception {
        // Bob is kicked and banned, his next join is refused, /clearban unbans him and the last
        // join succeeds.
        String output = withAliceAndBob("Alice /hban Bob", "join Bob", "Alice /clearban", "join Bob");
        assertHas(output, "[Server] Bob is banned and can't join", "entbannt.\n[Bob] banned = false\n[Server] Bob joined\n");
        // A command that throws would print "An internal error occurred" and "failed", both caught
        // by this check.
        assertFalse(output.contains("error"), output);
    }

    @Test
    void healSetsHealthAndFood() throws Exception {
        // Damage comes first so the heal visibly restores 20 health and 20 food; /h with no name
        // heals the sender.
        assertHas(withAliceAndBob("Alice /dmg Bob 5", "Alice /h Bob", "Alice /h"),
                "[Bob] health = 20.0\n[Bob] food = 20\n[to Bob] §6Du wurdest geheilt\n",
                "[to Alice] §6Du hast dich geheilt.\n[Alice] health = 20.0\n[Alice] food = 20\n");
    }

    @Test
    void gmTogglesSurvivalAndCreative() throws Exception {
        // Two toggles bring Bob back to SURVIVAL; with no name the sender's own mode changes.
        assertHas(withAliceAndBob("Alice /gm Bob", "Alice /gm Bob", "Alice /gm"), "[Bob] game mode = CREATIVE\n",
                "[Bob] game mode = SURVIVAL\n", "[Alice] game mode = CREATIVE\n[to Alice] §6Du bist nun Creative");
    }

    @Test
    void hbanKicksAndBansButNotTheOwner() throws Exception {
        // exampleowner joins as a third, non-operator player; banning that name kicks Alice
        // instead and prints no line for exampleowner.
        String output = withAliceAndBob("join exampleowner", "Alice /hban Bob", "Alice /hban exampleowner");
        assertHas(output, "[Bob] kicked: Du wurdest gebannt!\n[Bob] banned = true\n",
                "[Alice] kicked: Versuch es erst gar nicht!!.\n");
        assertFalse(output.contains("[exampleowner]"), output);
    }

    @Test
    void hkickKicks() throws Exception {
        // The kick removes Bob from the player map, so handle refuses "Bob /h" and quotes the
        // line.
        assertHas(withAliceAndBob("Alice /hkick Bob", "Bob /h"), "[Bob] kicked: Du wurdest gekickt!", "[Server] \"Bob /h\"");
    }

    @Test
    void dmgTakesTwiceTheNumber() throws Exception {
        // 20 minus twice 3 gives 14.
        assertHas(withAliceAndBob("Alice /dmg Bob 3"), "[Bob] health = 14.0");
    }

    @Test
    void bBurnsForTheSeconds() throws Exception {
        // 5 seconds at 20 ticks each give 100 fire ticks.
        assertHas(withAliceAndBob("Alice /b Bob 5"), "[Bob] fire ticks = 100");
    }

    @Test
    void thStrikesTheTargetOnceOrTheGivenCount() throws Exception {
        String output = withAliceAndBob("Alice /th Bob", "Alice /th Bob 3");
        // One strike without a count plus three with count 3 make 4 lines ending with Bob's
        // location, x 10 as the second player to join.
        assertEquals(4, count(output, "at (10.0, 64.0, 0.0)\n"));
        assertHas(output, "lightning strike 4");
    }

    @Test
    void kKills() throws Exception {
        // With no name the sender is killed.
        assertHas(withAliceAndBob("Alice /k Bob", "Alice /k"), "[Bob] health = 0.0", "[Alice] health = 0.0");
    }

    @Test
    void noarmorTakesTheArmor() throws Exception {
        // Armor is given first so there is something to take; afterwards all four slots are empty.
        assertHas(withAliceAndBob("Alice /armor Bob Eisen", "Alice /noarmor Bob"), "[Bob's inventory] armor = [null, null, null, null]");
    }

    @Test
    void predatorExplodesAtTheTarget() throws Exception {
        // Bob's location, x 10, is where the explosion must happen.
        assertHas(withAliceAndBob("Alice /predator Bob"), "[world] explosion 1 of power 15.0 at (10.0, 64.0, 0.0)");
    }

    @Test
    void clearenderEmptiesTheEnderChest() throws Exception {
        assertHas(withAliceAndBob("Alice /clearender Bob"), "[Bob's ender chest] cleared");
    }

    @Test
    void gexpGives400Exp() throws Exception {
        // Exp adds up: 400 after the first call, 800 after the second.
        assertHas(withAliceAndBob("Alice /gexp", "Alice /gexp"), "[Alice] exp = 400\n", "[Alice] exp = 800\n");
    }

    @Test
    void pvpTurnsPvpOn() throws Exception {
        assertHas(withAliceAndBob("Alice /pvp"), "[world] PvP = true");
    }

    @Test
    void healthupAndHuListTheHelpWithThePluginName() throws Exception {
        // The help needs no permission: Bob, who has none, gets 38 lines with the plug-in prefix
        // across the two commands.
        assertEquals(38, count(withAliceAndBob("Bob /healthup", "Bob /hu"), "[to Bob] §c[HealthUp]§"));
    }

    @Test
    void shutdownStopsTheServer() throws Exception {
        String output = withAliceAndBob("Alice /shutdown", "Alice /h");
        // The /h after /shutdown is skipped, so the stop message ends the output.
        assertTrue(output.endsWith("gestoppt.\nPlugin Deaktiviert\n[Server] stopped\n"), output);
    }

    @Test
    void missingArgumentsAreAskedFor() throws Exception {
        String output = withAliceAndBob("Alice /b", "Alice /b Bob", "Alice /dmg", "Alice /dmg Bob", "Alice /th",
                "Alice /hban", "Alice /hkick", "Alice /armor Bob");
        // Each of the 8 incomplete commands must answer Alice with exactly one dark-red line.
        assertEquals(8, count(output, "[to Alice] §4"), output);
        // Any change to Bob, his inventory or his ender chest would print a line starting with
        // "[Bob".
        assertFalse(output.contains("[Bob"), output);
    }

    @Test
    void withoutPermissionNothingChanges() throws Exception {
        String output = withAliceAndBob("Bob /h Alice", "Bob /gm Alice", "Bob /hban Alice", "Bob /hkick Alice",
                "Bob /dmg Alice 3", "Bob /b Alice 3", "Bob /th Alice 2", "Bob /k Alice", "Bob /noarmor Alice",
                "Bob /predator Alice", "Bob /clearender Alice", "Bob /gexp Alice", "Bob /pvp", "Bob /clearban",
                "Bob /shutdown", "Bob /hu");
        // Only messages to Bob and the two closing lines may appear, so no player, world or server
        // change was printed.
        for (String line : output.split("\n")) {
            assertTrue(line.startsWith("[to Bob] ") || line.equals("Plugin Deaktiviert") || line.equals("[Server] stopped"), output);
        }
        assertHas(output, "Hilfe");
    }

    @Test
    void offlineTargetsAreReportedInOneLine() throws Exception {
        String[] commands = {"Alice /h Nobody", "Alice /gm Nobody", "Alice /hban Nobody", "Alice /hkick Nobody",
                "Alice /dmg Nobody 3", "Alice /b Nobody 3", "Alice /th Nobody", "Alice /th Nobody 2", "Alice /k Nobody",
                "Alice /noarmor Nobody", "Alice /predator Nobody", "Alice /clearender Nobody", "Alice /gexp Nobody"};
        String[] lines = withAliceAndBob(commands).split("\n");
        // One line per command plus the two closing lines, so each offline target is answered in
        // exactly one line.
        assertEquals(commands.length + 2, lines.length);
        for (int i = 0; i < commands.length; i++) {
            assertTrue(lines[i].startsWith("[to Alice] §4Dieser Spieler ist Offline"), commands[i] + ": " + lines[i]);
        }
    }
}
