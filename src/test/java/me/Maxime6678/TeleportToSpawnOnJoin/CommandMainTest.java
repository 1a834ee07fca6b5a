/*
 * Runs whole console sessions through the Bukkit.main stub, feeding commands on standard input and
 * checking captured standard output, to test the tpspawn command end to end.
 */
package me.Maxime6678.TeleportToSpawnOnJoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class CommandMainTest {

    /**
     * Each call enables a fresh plugin instance, so only the config file carries state from one
     * call to the next.
     */
    private static String run(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        Bukkit.main(null);
        System.setOut(out);
        return buffer.toString("UTF-8");
    }

    @Test
    public void setThenGoAfterRestart() throws Exception {
        // Removing the saved config makes the first session start with no spawn set.
        new File("plugins/TpSpawn/config.yml").delete();
        String out = run("Steve op\nSteve tpspawn go\nSteve tp world_nether 10.5 70 -3.25 45.5 12.25\nSteve tpspawn set\n");
        assertTrue(out.contains("No spawn is set yet.") && out.contains("\u00a7aSpawn set."));
        // Coordinates print as doubles, so 70 becomes 70.0; the position line printed after the
        // teleport message must be the last output.
        assertTrue(run("Steve op\nSteve tpspawn go\n")
                .endsWith("\u00a7aTeleported to spawn.\nSteve is at world_nether 10.5 70.0 -3.25 45.5 12.25\n"));
    }

    @Test
    public void helpRefusalsAndUnknownSubcommand() throws Exception {
        String out = run("console tpspawn\nconsole tpspawn help\nconsole tpspawn ?\nconsole tpspawn foo\n"
                + "Alex tpspawn set\nAlex tpspawn go\nconsole tpspawn set\nconsole tpspawn go\n");
        // split gives one more piece than occurrences here, since more output follows the last
        // banner, so 4 means three help banners.
        assertEquals(4, out.split("TpSpawn v1.0").length);
        assertTrue(out.contains("Unknown subcommand"));
        assertEquals(3, out.split("You do not have permission.").length);
        assertEquals(3, out.split("canno't execute by Console").length);
    }
}
