/*
 * Runs the scripted session in a new temporary plugins folder, then checks that server.txt holds
 * each event's line in order and that config.yml has a single entry.
 */
package com.dorlatra.tl.logging;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class CoreTest{

    @Test
    public void logsEveryJobOfTheSession() throws Exception{
        Path plugins = Files.createTempDirectory("plugins");
        Bukkit.main(new String[]{plugins.toString()});
        // This runs after main has called onDisable, so the last expected line shows that logging
        // still works once 'Server Stopped' is written.
        Core.getHandle().log("server", "Done.");
        List<String> lines = Files.readAllLines(plugins.resolve("Logging/server.txt"));
        // Keeps only the text after the first '] '. A line without '] ' loses just its first
        // character, since indexOf gives -1 and -1 + 2 = 1.
        lines.replaceAll(line -> line.substring(line.indexOf("] ") + 2));
        assertEquals(Arrays.asList("Server Started.", "Player Steve Joined.",
                "New Player Steve Joined for the first time.", "[CHAT] [Admin] Steve: hi",
                "[COMMAND] Steve did/tried command /spawn", "Player Steve Broke Block (1)",
                "Player Steve Placed Block (1)", "Player Steve Left.", "Player Steve Joined.",
                "Server Stopped", "Done."), lines);
        assertEquals("'*': true\n", new String(Files.readAllBytes(plugins.resolve("Logging/config.yml"))));
    }
}
