package me.teldeno.FAQ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Runs HealthUp in the stand-in server as its console would: each line is typed, all that is printed comes back.
class HealthUpTest {
    static final String NO_PLAYER = "Du musst ein Spieler sein um diesen Befehl nutzen zu können";

    static String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Server server = new Server();
            for (String line : lines) {
                server.handle(line);
            }
            server.shutdown();
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    static void assertHas(String output, String... expected) {
        for (String part : expected) {
            assertTrue(output.contains(part), "expected \"" + part + "\" in:\n" + output);
        }
    }

    @Test
    void startLoadsPluginYmlEnablesAndReachesEveryCommand() throws Exception {
        String[] commands = {"time", "h", "gm", "hban", "dmg", "th", "noarmor", "k", "b", "hkick", "armor",
                "predator", "clearender", "gexp", "pvp", "healthup", "hu", "clearban", "shutdown"};
        for (String command : commands) {
            String output = run("/" + command);
            assertTrue(output.startsWith("[Server] Enabling HealthUp v1.0\nPlugin Aktiviert\n"), output);
            assertHas(output, NO_PLAYER, "Plugin Deaktiviert");
        }
        assertHas(run("/nodmg"), "Unknown command");
    }
}
