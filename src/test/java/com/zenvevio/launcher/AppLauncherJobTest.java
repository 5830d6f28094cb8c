/*
 * Checks which display the emulator's activity is started on, both for the open-emulator action
 * and for a game launch, under the companion preference and the screen modes. scan builds a
 * one-game library and installs the launch target before each test. The test adds a second display
 * and starts the home activity, which opens the companion there. forget then resets the companion
 * flag, turns the preference off and sets the screen mode back to SMART.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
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
import unnamed.AppLauncher;
import unnamed.ClickHandler;
import unnamed.HomeViewModel;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.LaunchTarget;
import unnamed.MultiActionTask;
import unnamed.RouteState;

/** The home screen's game actions (AppLauncher) put the emulator where the display choice says. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncherJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private GameEntity game;

    @Before
    public void scan() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Game (USA).sfc").toPath(), new byte[] {1});
        // The folder holds one file, so the scan's list has one game and get(0) is that game.
        game = LaunchSteps.scanLibrary(app, roms).get(0);
        // Installs the app this target names, so the starts below resolve to its activity class.
        LaunchSteps.installApp(app, new LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"));
    }

    @After
    public void forget() throws InterruptedException {
        CompanionActivity.running.setValue(false);
        CompanionSteps.setPreferCompanion(app, false);
        AppLauncherSteps.setScreenMode(app, "SMART");
        RescanSteps.forget(app);
    }

    /**
     * Counts calls of the follow-up that openEmulator passes in; openEmulator checks the count
     * rose by exactly one.
     */
    private int infoShown;

    /** The home screen's "open the emulator" action (MultiActionTask kind 4): openApp, then its follow-up. */
    private void openEmulator(AppLauncher launcher, RouteState route) {
        int before = infoShown;
        // The lambda's infoShown++ gives a boxed int, which stands as the Object result of
        // Function0<Object>.
        new MultiActionTask(launcher, app, route, (kotlin.jvm.functions.Function0<Object>) () -> infoShown++, (byte) 4).invoke();
        assertEquals(before + 1, infoShown);
    }

    @Test
    public void openAppAndLaunchPutTheEmulatorOnTheDisplayTheCodeChooses() {
        int second = CompanionSteps.addSecondDisplay(app);
        // the mode on: the home activity starts the companion on the stage
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        // The companion is the activity the home started for a result. It must sit on the added
        // display, because the later SMART and TOP cases expect that display.
        CompanionActivity companion = CompanionSteps.openStartedCompanion(shadowOf(home.get()).getNextStartedActivityForResult());
        assertNotNull(companion);
        assertEquals(second, CompanionSteps.displayOf(companion));
        AppLauncher launcher = Encoder.get(app).getLauncher();
        RouteState route = AppLauncherSteps.routeFor(app, game);

        // the companion preference off: the system's choice (no display asked)
        openEmulator(launcher, route);
        // nextStart reports the next started activity as its class and the display it was put on.
        String start = CompanionSteps.nextStart(app);
        System.out.println("applauncher: open the emulator (openApp), preferCompanion off: " + start);
        assertEquals(".browser.retroactivity.RetroActivityFuture on display -1", start);

        // on, with the companion showing: the launch screen mode's display (SMART: the stage);
        // the home view model's action (ClickHandler kind 25) closes the quick menu first
        CompanionSteps.setPreferCompanion(app, true);
        // The wait lets the written preference be seen before the next action reads it.
        AppLauncherSteps.awaitPreferCompanion(app, true);
        HomeViewModel homeVm = Encoder.get(app).getHomeViewModel();
        homeVm.openQuick();
        // The quick menu is opened first so the check below can show that the action closes it.
        assertNotNull(homeVm.homeState.getValue().quick);
        new ClickHandler(homeVm, route, (byte) 25).invoke();
        assertNull(homeVm.homeState.getValue().quick);
        start = CompanionSteps.nextStart(app);
        System.out.println("applauncher: the home's open-the-emulator action (ClickHandler 25), preferCompanion on, SMART: " + start);
        assertEquals(".browser.retroactivity.RetroActivityFuture on display " + second, start);

        // BOTTOM: the console (display 0)
        AppLauncherSteps.setScreenMode(app, "BOTTOM");
        // Same wait as for the preference, here for the screen mode.
        AppLauncherSteps.awaitScreenMode(app, "BOTTOM");
        openEmulator(launcher, route);
        start = CompanionSteps.nextStart(app);
        System.out.println("applauncher: open the emulator (openApp), preferCompanion on, BOTTOM: " + start);
        assertEquals(".browser.retroactivity.RetroActivityFuture on display 0", start);

        // launch: the plan's display (TOP: the stage) gets the game
        AppLauncherSteps.setScreenMode(app, "TOP");
        AppLauncherSteps.awaitScreenMode(app, "TOP");
        // This goes through launch rather than openApp. With TOP, the plan's display is the added
        // one.
        AppLauncherSteps.launch(launcher, app, game);
        start = CompanionSteps.nextStart(app);
        // nowPlaying's game must have been set by the launch, or this line throws before the
        // assertion.
        System.out.println("applauncher: launch \"" + game.getTitle() + "\": " + start + ", now playing "
                + Encoder.get(app).getPlaySessions().nowPlaying.getValue().game.getTitle());
        assertEquals(".browser.retroactivity.RetroActivityFuture on display " + second, start);
        // The launch leaves no error in the dialogs' error value.
        assertNull(unnamed.AppLauncherNamesKt.dialogs(Encoder.get(app)).getError().getValue());
    }
}
