/*
 * Checks the now-playing dim rule with the setting at OFF. A single scanned game and an installed
 * emulator target are set up first, then the home activity and the companion on a second display.
 * Pressing A on the focused game launches it onto the console display. The companion's exposed
 * flag and window brightness are checked before the launch, while the session runs, and after
 * openLauncher ends it.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.zenvevio.launcher.ui.companion.CompanionActivity;
import unnamed.Encoder;
import unnamed.InputSource;
import unnamed.InputState;
import unnamed.LaunchServicesKt;
import unnamed.LaunchTarget;

/**
 * The companion's now-playing section with the dim setting OFF: dark while the game plays (the flag,
 * and through the overlay flow its window's brightness), lit again after.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionDimJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;

    /**
     * Each test starts from a fresh temporary folder holding one one-byte ROM, so the board waited
     * for below has exactly one item.
     */
    @Before
    public void scan() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Game (USA).sfc").toPath(), new byte[] {1});
        LaunchSteps.scanLibrary(app, roms);
        LaunchSteps.installApp(app, new LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"));
    }

    @After
    public void forget() throws InterruptedException {
        // The running flag is process-wide, so it is reset here or the next test would still see a
        // companion on screen.
        CompanionActivity.running.setValue(false);
        RescanSteps.forget(app);
    }

    @Test
    public void withTheDimSettingOffTheCompanionGoesDarkWhileTheGamePlays() {
        // The input source is set to Gamepad before the home starts; the later KEYCODE_BUTTON_A
        // press is a gamepad key.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        CompanionSteps.addSecondDisplay(app);
        CompanionSteps.setNowPlayingDim(app, "OFF");
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity main = home.get();
        CompanionActivity companion = CompanionSteps.openStartedCompanion(shadowOf(main).getNextStartedActivityForResult());
        assertNotNull(companion);
        HomeSteps.awaitBoard(app, 1);
        // Reading the screen idles the main looper first, so the flag checked below reflects the
        // settled state.
        CompanionSteps.screen(companion);
        System.out.println("companion dim: nothing plays: dim flag " + companion.exposedFlag.getValue());
        assertEquals(Boolean.FALSE, companion.exposedFlag.getValue());

        // the game on the console (launch screen mode BOTTOM), the companion beside it
        AppLauncherSteps.setScreenMode(app, "BOTTOM");
        AppLauncherSteps.awaitScreenMode(app, "BOTTOM");
        // A on the board's only game starts it; the half-second idle gives the launch and the
        // session time to settle.
        HomeSteps.press(main, KeyEvent.KEYCODE_BUTTON_A);
        HomeSteps.idle(500);
        // The emulator label is read from the session itself, so the expected screen does not
        // depend on how the installed target is named.
        String emulator = Encoder.get(app).getPlaySessions().nowPlaying.getValue().emulatorLabel;
        assertEquals(Arrays.asList("Game", emulator), CompanionSteps.screen(companion));
        System.out.println("companion dim: the game plays: dim flag " + companion.exposedFlag.getValue());
        assertEquals(Boolean.TRUE, companion.exposedFlag.getValue());
        // the companion's overlay flow puts the flag on its own window: the darkest brightness
        assertEquals(0.0f, companion.getWindow().getAttributes().screenBrightness, 0.0f);

        // openLauncher returns true when a session was current and ends it; the screen read
        // afterwards lets the companion observe that.
        assertTrue(LaunchServicesKt.launchService(Encoder.get(app)).openLauncher(app));
        CompanionSteps.screen(companion);
        System.out.println("companion dim: the game ended: dim flag " + companion.exposedFlag.getValue());
        assertEquals(Boolean.FALSE, companion.exposedFlag.getValue());
        // -1 is the platform's no-override brightness value, so the window goes back to following
        // the system brightness.
        assertEquals(-1.0f, companion.getWindow().getAttributes().screenBrightness, 0.0f);
        HomeSteps.stopHome(home);
    }
}
