/*
 * End-to-end tests that start the client through KnotClient in a separate JVM, with a temporary
 * game directory. Each test feeds the client a semicolon-separated script on stdin and matches its
 * stdout against a regex. play returns the config file's text afterwards, so a test can check what
 * was saved. Within one test the directory is shared, so a later play call sees the config left by
 * an earlier one.
 */
package ru.pelnovia.little_utility;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LittleUtilityTest {
    @TempDir
    Path dir;

    String play(String script, String pattern) throws Exception {
        // Uses the same java binary and class path as the test JVM; --gameDir is how the launcher
        // finds the config directory.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "net.fabricmc.loader.impl.launch.knot.KnotClient", "--gameDir", dir.toString()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Each semicolon becomes a newline, giving one command per line; closing stdin ends the
        // script.
        p.getOutputStream().write(script.replace(';', '\n').getBytes());
        p.getOutputStream().close();
        // Lines containing "mixin/" are removed, so Mixin's own output cannot break the
        // whole-output patterns.
        String out = new String(p.getInputStream().readAllBytes()).replaceAll(".*mixin/.*\\n", "");
        // matches must match the entire output, and the output itself is the failure message.
        assertTrue(out.matches(pattern), out);
        // Throws if the run wrote no config file.
        return Files.readString(config());
    }

    Path config() throws Exception {
        // Creates config/ first, so a test can write a config file before the first launch.
        return Files.createDirectories(dir.resolve("config")).resolve("little_utility.json");
    }

    @Test
    void loadsTheBindings() throws Exception {
        // Six unbound feature keys are listed, then the pearl throw bound to mouse button 2.
        play("keys", "(Little Utility \\| [a-zA-Z ]+ \\| unbound\\n){6}Little Utility \\| Throw ender pearl \\| mouse 2\\n");
    }

    @Test
    void configFileIsKeptAndAnUnreadableOneGivesTheDefaults() throws Exception {
        String toggle = "bind auto_sprint 71;key 71;tick";
        play(toggle, ".*on\\n");
        // The second run reads the saved "on" and turns it off, which shows the file persisted
        // between launches.
        play(toggle, ".*off\\n");
        // Truncated JSON fails to parse, so the defaults are written back.
        Files.writeString(config(), "{\"autoSprint\":true,");
        // In the defaults only enabled is true, so splitting on "true" gives 2 parts.
        assertEquals(2, play("", "").split("true").length);
    }

    @Test
    void killSwitchDrainsThePressesAndTheScreenReenables() throws Exception {
        Files.writeString(config(), "{\"enabled\":false}");
        // The press made while disabled produces no output and is not applied later; after the
        // screen turns enabled on, one press turns fast place on, and the saved JSON shows it.
        assertTrue(play("bind fast_place 70;key 70;tick;config enabled true;tick;key 70;tick", "\\[screen] "
            + "Little Utility\\n  Enabled \\(enabled\\) = true\\n(  .* = false\\n){5}\\[action bar] Fast place: on\\n").contains("\"fastPlace\": true"));
    }

    @Test
    void fastPlaceUsesEveryTickAndTwoPressesCancel() throws Exception {
        // Without fast place, holding use for 8 ticks sends 2 uses; with it, one use per tick.
        play("bind fast_place 70;give 0 minecraft:stone;hold use;tick 8;release use;key 70;tick;hold use;tick 8",
            "(\\[server] use .*\\n){2}.*on\\n(\\[server] use .*\\n){8}");
        // The first run left fast place on, so two presses in one tick give off and then on.
        play("bind fast_place 70;key 70;key 70;tick", ".*off\\n.*on\\n");
    }

    @Test
    void fastBreakBreaksEveryTickOnlyOnABlock() throws Exception {
        // Breaks happen every tick only while looking at a block; the tick spent looking at air
        // must leave the breaking cooldown at 4.
        play("bind fast_break 66;look block;hold attack;tick 8;key 66;look air;tick;status;look block;tick 8",
            "(\\[server] break block\\n){2}.*on\\n.*breaking cooldown 4,.*\\n(\\[server] break block\\n){7}");
    }

    @Test
    void nightVisionIsThePlayersOnly() throws Exception {
        // Night vision reaches the local player at 1.0, while other entities stay at 0.0.
        play("bind night_vision 78;key 78;tick;render;key 78;tick;render", ".*on\\n.*player 1.0, other 0.0\\n.*off\\n.*player 0.0, other 0.0\\n");
    }

    @Test
    void autoSprintSprintsWhileMovingForward() throws Exception {
        // Forward is released before the first tick with auto sprint on, so sprinting stays false
        // until forward is held again.
        play("hold forward;tick;status;bind auto_sprint 71;key 71;release forward;tick;status;hold forward;tick;status",
            ".*sprinting false.*\\n.*on\\n.*sprinting false.*\\n.*sprinting true.*\\n");
    }

    @Test
    void pearlIsThrownFromTheHotbarAndTheSlotComesBack() throws Exception {
        // With no pearl in the hotbar, the throw does nothing and slot 0 stays selected.
        play("mouse 2;tick 2;status", "selected slot 0,.*\\n");
        // The second press comes while the pearl is on cooldown, so only one use is sent, and slot
        // 0 is restored after one tick.
        play("give 4 minecraft:ender_pearl;mouse 2;tick;tick;mouse 2;tick;status",
            "\\[server] selected slot 4\\n\\[server] use minecraft:ender_pearl in slot 4\\n\\[server] selected slot 0\\nselected slot 0,.*\\n");
    }

    @Test
    void cooldownViewCountsDownOverTheSlot() throws Exception {
        // Nothing is drawn before the toggle; afterwards the text appears over hotbar slot 4 at
        // 152,221 and over the inventory slot at 80,142.
        play("give 4 minecraft:ender_pearl;mouse 2;tick;render;bind cooldown_view 67;key 67;tick;render;inventory;tick 9;render;tick 10;render",
            "(?s:.*)on\\n.*\\n\\[draw] \"0.9\" at 152,221\\n.*\\n\\[draw] \"0.9\" at 80,142\\n\\[draw] \"0.5\" at 152,221\\n(\\[render.*\\n){2}");
    }

    @Test
    void tpsSyncFollowsTheServer() throws Exception {
        // The rate stays 20 while the feature is off; while on, it follows a server at 10, is
        // capped at 20, and goes back to 20 when the feature is turned off.
        play("server-tps 10;tick 40;status;bind tps_sync 84;key 84;tick 60;status;server-tps 20;tick 60;status;server-tps 10;tick 60;key 84;tick;status",
            ".*rate 20.0\\n.*on\\n.*rate 10.0\\n.*rate 20.0\\n.*off\\n.*rate 20.0\\n");
    }
}
