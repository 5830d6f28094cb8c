/*
 * Runs AppLauncher.openApp under Robolectric against a library scanned from one SNES file and one
 * GBA file, then checks which activity start it asks for and what error it posts when nothing can
 * start. The @Before step clears the companion flag, sets up WorkManager, writes the two files,
 * scans them and installs the com.retroarch package with a named activity. Each test resolves a
 * game's route with AppLauncherSteps.routeFor and reads the next recorded start through the Steps
 * helpers. The @After step turns the companion preference off again and calls RescanSteps.forget.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.zenvevio.launcher.ui.companion.CompanionActivity;
import unnamed.AppLauncher;
import unnamed.AppLauncherNamesKt;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.LaunchTarget;

/** AppLauncher.openApp's rules: the companion display only while the companion shows; the error when nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncherRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private List<GameEntity> games;

    @Before
    public void scan() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Cleared first so that every test starts with the companion not showing; the first test
        // depends on this false value.
        CompanionActivity.running.setValue(false);
        // Set up before scanLibrary is called, the same order the other test classes here keep.
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        new File(roms, "gba").mkdirs();
        // One byte is enough for the scan; game() later finds these entries by the systemIds
        // "snes" and "gba".
        Files.write(new File(roms, "snes/Game (USA).sfc").toPath(), new byte[] {1});
        Files.write(new File(roms, "gba/Other (USA).gba").toPath(), new byte[] {1});
        games = LaunchSteps.scanLibrary(app, roms);
        // The explicit activity gives the snes route a component to start, which the first test
        // expects to see by its short name.
        LaunchSteps.installApp(app, new LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"));
    }

    @After
    public void forget() throws InterruptedException {
        // Undoes the preference that the first test turns on, so it does not carry into the next
        // test.
        CompanionSteps.setPreferCompanion(app, false);
        RescanSteps.forget(app);
    }

    /**
     * Returns the first scanned game with the given systemId; if none has it, the AssertionError
     * carries the id and fails the test.
     */
    private GameEntity game(String systemId) {
        for (GameEntity game : games) {
            if (game.getSystemId().equals(systemId)) return game;
        }
        throw new AssertionError(systemId);
    }

    @Test
    public void withTheCompanionNotShowingThePreferenceAsksNoDisplay() {
        // A second display exists and the preference is on, but running is false, so the launch
        // must ask for no display.
        CompanionSteps.addSecondDisplay(app);
        CompanionSteps.setPreferCompanion(app, true);
        // Waits for the container's settings snapshot, so openApp does not read the old
        // preference.
        AppLauncherSteps.awaitPreferCompanion(app, true);
        AppLauncher launcher = Encoder.get(app).getLauncher();
        assertTrue(launcher.openApp(app, AppLauncherSteps.routeFor(app, game("snes"))));
        // -1 is what launchDisplay reports when the start options name no display.
        assertEquals(".browser.retroactivity.RetroActivityFuture on display -1", CompanionSteps.nextStart(app));
    }

    @Test
    public void anAppWithNoLaunchIntentAndNoNamedActivityIsAnError() {
        // the definitions name no activity for mGBA, and the package has no launcher entry
        LaunchSteps.installApp(app, new LaunchTarget("io.mgba", null));
        AppLauncher launcher = Encoder.get(app).getLauncher();
        // With no launch intent and no named activity, openApp returns false, records no start and
        // posts a title and message pair to the dialogs' error state.
        assertFalse(launcher.openApp(app, AppLauncherSteps.routeFor(app, game("gba"))));
        assertNull(AppLauncherSteps.nextStart(app));
        Pair<String, String> error = AppLauncherNamesKt.dialogs(Encoder.get(app)).getError().getValue();
        assertEquals("Couldn't open mGBA", error.getFirst());
        assertEquals("Android refused to start this emulator.", error.getSecond());
    }
}
