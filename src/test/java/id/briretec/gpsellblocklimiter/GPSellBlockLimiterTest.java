/*
 * Starts the stub server with 1500 remaining claim blocks and the given plugins, feeds it fixed
 * commands and checks each printed result.
 */
package id.briretec.gpsellblocklimiter;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class GPSellBlockLimiterTest {
    private static final String COMMANDS = "/sellclaimblocks 500\n/sellclaimblocks 501\n/sellclaimblocks -1\n"
            + "/sellclaimblocks abc\n/GriefPrevention:SellClaimBlocks 600\n/sellclaimblocks\n/spawn 99999\n";

    private String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(COMMANDS.getBytes()));
        // Streams are swapped and never restored; Bukkit.main reads the commands from System.in,
        // and both player messages and results go to out.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(args);
        return out.toString("UTF-8");
    }

    @Test
    public void limitsSelling() throws Exception {
        String warning = "\u00a74\u00a7lWARNING!\u00a7r \u00a7cYou cant sell your ClaimBlock bonus.\nCancelled: ";
        // With both hooks, 500 runs but 501, -1, abc and the namespaced 600 are cancelled after
        // the warning; the bare command and /spawn run.
        assertEquals("Runs: /sellclaimblocks 500\n" + warning + "/sellclaimblocks 501\n" + warning
                + "/sellclaimblocks -1\n" + warning + "/sellclaimblocks abc\n" + warning
                + "/GriefPrevention:SellClaimBlocks 600\nRuns: /sellclaimblocks\nRuns: /spawn 99999\n",
                run("1500", "GriefPrevention", "PlaceholderAPI"));
    }

    @Test
    public void disablesItselfWithoutAHook() throws Exception {
        // Putting Runs: before each line means no command may be cancelled when either hook is
        // absent.
        String allRun = COMMANDS.replaceAll("(?m)^", "Runs: ");
        assertEquals(allRun, run("1500", "GriefPrevention"));
        assertEquals(allRun, run("1500", "PlaceholderAPI"));
    }
}
