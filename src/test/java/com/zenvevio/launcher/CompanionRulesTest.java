/*
 * Tests the companion mode's rules one case at a time: whether the mode starts at all, what the
 * companion shows for a session, whether it dims by default, where openLauncher sends the way
 * back, when the companion finishes to give up its display, and which display a launch request
 * uses. Most cases build sessions directly through PlaySessionTracker.setCurrent with a hand-made
 * NowPlaying; the launch cases scan real files and install an emulator target instead. setUp and
 * forget reset the running flag, the preference and the scanned games, so one test does not leak
 * into the next.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.Application;
import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.zenvevio.launcher.integration.LaunchGameActivity;
import com.zenvevio.launcher.ui.companion.CompanionActivity;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.GameLauncher2;
import unnamed.LaunchServicesKt;
import unnamed.LaunchTarget;
import unnamed.NowPlaying;
import unnamed.PlaySessionTracker;

/** When the companion mode is on, where the way back goes, and when the companion leaves its display. */
@RunWith(RobolectricTestRunner.class)
public class CompanionRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() {
        // a companion an earlier test left on screen (the flag is process-wide)
        CompanionActivity.running.setValue(false);
        app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
    }

    @After
    public void forget() throws InterruptedException {
        // Switched off after every test, so a test that turned it on cannot change the display
        // choice of the next one.
        CompanionSteps.setPreferCompanion(app, false);
        // the games a test scanned (the database outlives the test)
        RescanSteps.forget(app);
    }

    /**
     * A session on the given display with no cover.
     */
    private static NowPlaying session(Integer displayId) {
        return session(displayId, null);
    }

    /**
     * Builds a game with id 1 titled Game, with the cover path passed in twice, wrapped in a
     * session labelled Retro for the package com.retroarch, started now on the given display.
     */
    private static NowPlaying session(Integer displayId, String cover) {
        GameEntity game = new GameEntity(1, "snes", "Game", "game", "game", "Game.sfc", "u", 1, 0, null, 0, false, null, 0, null, null, null,
                null, null, null, cover, cover, null, null, 7, null, false, null, null, null, null, null, null, null, false, 0, 0, 0, false, null);
        return new NowPlaying(game, "Retro", System.currentTimeMillis(), displayId, false, "com.retroarch", null, 1L);
    }

    /**
     * Reports Home shown on the given display; unlike a Home press, it carries no home_press
     * extra.
     */
    private void homeShown(int displayId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("display_id", displayId);
        LaunchSteps.sendHomeShown(app, extras);
    }

    @Test
    public void withOneDisplayOrTheSettingOffTheModeStaysOff() {
        assertFalse(CompanionSteps.startCompanion(app));
        CompanionSteps.addSecondDisplay(app);
        // Two displays but dual screen off: the start is still refused, and nothing was started.
        CompanionSteps.setDualScreen(app, false);
        assertFalse(CompanionSteps.startCompanion(app));
        assertNull(CompanionSteps.nextStart(app));
    }

    @Test
    public void theGamesCoverShowsAboveItsTitleAndEmulator() throws Exception {
        File cover = tmp.newFile("cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // A 4x6 PNG written to disk gives the companion a real image file to load.
            Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PlaySessionTracker tracker = Encoder.get(app).getPlaySessions();
        CompanionActivity companion = Robolectric.buildActivity(CompanionActivity.class).setup().get();
        // The session carries both the display and the cover; the image's description is the
        // game's title, hence "image: Game" first on the screen.
        tracker.setCurrent(session(1, cover.getPath()));
        // the session reaches the screen through its flow and a frame: waited for, up to 5 s
        List<String> shown = CompanionSteps.screen(companion);
        // The loop stops at the first non-empty read, so a fast frame ends the wait early.
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            HomeSteps.idle(100);
            shown = CompanionSteps.screen(companion);
        }
        assertEquals(Arrays.asList("image: Game", "Game", "Retro"), shown);
    }

    @Test
    public void withTheDefaultDimSettingTheCompanionStaysLitWhileAGamePlays() {
        // No dim setting is written here, so the companion runs with the settings default.
        CompanionActivity companion = Robolectric.buildActivity(CompanionActivity.class).setup().get();
        Encoder.get(app).getPlaySessions().setCurrent(session(1));
        List<String> shown = CompanionSteps.screen(companion);
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            HomeSteps.idle(100);
            shown = CompanionSteps.screen(companion);
        }
        assertEquals(Arrays.asList("Game", "Retro"), shown);
        assertEquals(Boolean.FALSE, companion.exposedFlag.getValue());
    }

    @Test
    public void aGameOnAnotherDisplayReturnsThroughTheCompanion() {
        int second = CompanionSteps.addSecondDisplay(app);
        GameLauncher2 launcher = LaunchServicesKt.launchService(Encoder.get(app));
        // nothing current: nothing to return from
        assertFalse(launcher.openLauncher(app));
        assertNull(CompanionSteps.nextStart(app));

        // With a session on the second display, openLauncher takes the way back through the
        // companion there and clears the session.
        Encoder.get(app).getPlaySessions().setCurrent(session(second));
        assertTrue(launcher.openLauncher(app));
        assertEquals(".ui.companion.CompanionActivity on display " + second, CompanionSteps.nextStart(app));
        assertNull(Encoder.get(app).getPlaySessions().nowPlaying.getValue());
    }

    @Test
    public void theCompanionLeavesItsDisplayToHomeOnlyWhileNothingPlays() {
        int second = CompanionSteps.addSecondDisplay(app);
        PlaySessionTracker tracker = Encoder.get(app).getPlaySessions();
        // The session is on display 0, so the companion's display is not the one the game uses.
        tracker.setCurrent(session(0));
        // The companion is placed on the second display through the launch display id in its
        // options bundle.
        CompanionActivity companion = Robolectric.buildActivity(CompanionActivity.class, null,
                ActivityOptions.makeBasic().setLaunchDisplayId(second).toBundle()).setup().get();
        // Home shows on the companion's display while a game plays
        homeShown(second);
        assertFalse(companion.isFinishing());

        // Ending the session is the only change after Home was shown; the screen read idles the
        // main looper so the companion reacts before the check.
        tracker.returnedToLauncher();
        CompanionSteps.screen(companion);
        assertTrue(companion.isFinishing());
    }

    @Test
    public void aRequestedDisplayIsUsedOnlyWithThePreferenceWhileTheCompanionShows() throws Exception {
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        // Two different one-byte files give two games, so each launch starts a different game.
        Files.write(new File(roms, "snes/Game A.sfc").toPath(), new byte[] {1});
        Files.write(new File(roms, "snes/Game B.sfc").toPath(), new byte[] {2});
        List<GameEntity> games = LaunchSteps.scanLibrary(app, roms);
        LaunchSteps.installApp(app, new LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"));
        int second = CompanionSteps.addSecondDisplay(app);
        // A companion is put on screen first, so the "while the companion shows" condition holds
        // for both launches.
        Robolectric.buildActivity(CompanionActivity.class).setup();
        Map<String, Object> extras = new HashMap<>();
        // The same extras serve both launches, requesting the console display with confirm_switch
        // set; only game_id changes between them.
        extras.put("game_id", games.get(0).getId());
        extras.put("display", "console");
        extras.put("confirm_switch", true);

        // the preference off: the launch picks its own display (the stage, the larger one)
        LaunchGameActivity launch = LaunchSteps.run(LaunchGameActivity.class, extras);
        // Without the preference, the request for the console is ignored and the second display is
        // chosen.
        assertEquals(second, CompanionSteps.launchDisplay(shadowOf(launch).getNextStartedActivityForResult().options));

        // the preference on, the companion on screen: the requested console display
        CompanionSteps.setPreferCompanion(app, true);
        extras.put("game_id", games.get(1).getId());
        launch = LaunchSteps.run(LaunchGameActivity.class, extras);
        assertEquals(0, CompanionSteps.launchDisplay(shadowOf(launch).getNextStartedActivityForResult().options));
    }

    @Test
    public void theCompanionLeavesItsDisplayOnlyForALaunchOntoItMadeWhileItWatches() throws Exception {
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Game (USA).sfc").toPath(), new byte[] {1});
        GameEntity game = LaunchSteps.scanLibrary(app, roms).get(0);
        LaunchSteps.installApp(app, new LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"));
        int second = CompanionSteps.addSecondDisplay(app);
        org.robolectric.android.controller.ActivityController<MainActivity> home = HomeSteps.startHome(app);
        CompanionActivity first = CompanionSteps.openStartedCompanion(shadowOf(home.get()).getNextStartedActivityForResult());
        HomeSteps.awaitBoard(app, 1);
        unnamed.HomeViewModel launcher = Encoder.get(app).getHomeViewModel();
        // A STAGE launch onto the companion's display, made while it watches, makes that companion
        // finish.
        launcher.launchRequests.tryEmit(new unnamed.LaunchRequest(game.getId(), unnamed.ItemScope.STAGE, true));
        HomeSteps.idle(500);
        assertTrue(first.isFinishing());

        // the game's end brings a new companion to that display; the home still holds the launch
        // onto it, which the new companion did not watch: a launch to the home's display leaves it
        assertTrue(LaunchServicesKt.launchService(Encoder.get(app)).openLauncher(app));
        // The way back starts a new companion, which is built here on the display that start
        // named.
        CompanionActivity back = CompanionSteps.openStartedCompanion(shadowOf(app).getNextStartedActivityForResult());
        assertEquals(second, CompanionSteps.displayOf(back));
        // A CONSOLE launch goes to display 0 rather than to the new companion's display, so that
        // companion must stay.
        launcher.launchRequests.tryEmit(new unnamed.LaunchRequest(game.getId(), unnamed.ItemScope.CONSOLE, true));
        HomeSteps.idle(500);
        assertEquals(0, CompanionSteps.launchDisplay(shadowOf(app).getNextStartedActivityForResult().options));
        assertFalse(back.isFinishing());
        HomeSteps.stopHome(home);
    }
}
