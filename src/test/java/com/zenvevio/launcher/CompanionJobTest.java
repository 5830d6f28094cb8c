package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import com.zenvevio.launcher.ui.companion.CompanionActivity;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.InputSource;
import unnamed.InputState;
import unnamed.ItemScope;
import unnamed.LaunchRequest;
import unnamed.LaunchServicesKt;
import unnamed.LaunchTarget;
import unnamed.NowPlaying;

/** Second-screen companion mode: with two displays the companion shows the game the home screen launched. */
@RunWith(RobolectricTestRunner.class)
public class CompanionJobTest {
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
        game = LaunchSteps.scanLibrary(app, roms).get(0);
        LaunchSteps.installApp(app, new LaunchTarget("com.retroarch", ".browser.retroactivity.RetroActivityFuture"));
    }

    @After
    public void forget() throws InterruptedException {
        // the companion this test left on screen (the flag is process-wide)
        CompanionActivity.running.setValue(false);
        RescanSteps.forget(app);
    }

    @Test
    public void theCompanionShowsTheGameLaunchedFromTheHomeScreenOnTheOtherDisplay() {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        int second = CompanionSteps.addSecondDisplay(app);
        System.out.println("companion: displays " + CompanionSteps.roles(app));

        // the mode is on (two displays, dual screen on by default): the home activity starts the
        // companion on the stage when it starts
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity main = home.get();
        CompanionActivity companion = CompanionSteps.openStartedCompanion(shadowOf(main).getNextStartedActivityForResult());
        assertNotNull(companion);
        HomeSteps.awaitBoard(app, 1);
        System.out.println("companion: display " + CompanionSteps.displayOf(main) + ": MainActivity shows " + HomeSteps.screen(main));
        System.out.println("companion: display " + CompanionSteps.displayOf(companion) + ": CompanionActivity shows " + CompanionSteps.screen(companion));
        assertEquals(0, CompanionSteps.displayOf(main));
        assertEquals(second, CompanionSteps.displayOf(companion));
        assertTrue(CompanionActivity.running.getValue());
        assertEquals(Collections.emptyList(), CompanionSteps.screen(companion));

        // A on the focused game of the home screen: the launch asks for no display, so the game
        // goes to the display the launch check picks; with the launch screen mode BOTTOM that is
        // the console, the home's display, and the companion shows it
        AppLauncherSteps.setScreenMode(app, "BOTTOM");
        AppLauncherSteps.awaitScreenMode(app, "BOTTOM");
        HomeSteps.press(main, KeyEvent.KEYCODE_BUTTON_A);
        HomeSteps.idle(500);
        ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        assertNotNull(started);
        NowPlaying playing = Encoder.get(app).getPlaySessions().nowPlaying.getValue();
        System.out.println("companion: game " + started.intent.getComponent().getPackageName() + " on display "
                + CompanionSteps.launchDisplay(started.options) + ", session display " + playing.displayId);
        assertEquals(0, CompanionSteps.launchDisplay(started.options));
        assertEquals(Integer.valueOf(0), playing.displayId);
        List<String> shown = CompanionSteps.screen(companion);
        System.out.println("companion: display " + second + ": CompanionActivity shows " + shown);
        assertEquals(Arrays.asList("Game", playing.emulatorLabel), shown);

        // Home pressed over the game (HOME_SHOWN on its display): the game is suspended, it stays
        // the one playing, and the companion keeps showing it on its display
        Map<String, Object> extras = new HashMap<>();
        extras.put("display_id", 0);
        extras.put("home_press", true);
        LaunchSteps.sendHomeShown(app, extras);
        assertEquals(game.getId(), Encoder.get(app).getPlaySessions().nowPlaying.getValue().game.getId());
        assertEquals(shown, CompanionSteps.screen(companion));
        assertFalse(companion.isFinishing());

        // the game ends: back to the home activity on display 0 as GameLauncher2 says (a session
        // on display 0), and the companion, still on its display, shows nothing
        assertTrue(LaunchServicesKt.launchService(Encoder.get(app)).openLauncher(app));
        String back = CompanionSteps.nextStart(app);
        System.out.println("companion: the game ends: back to " + back);
        assertEquals(".MainActivity on display 0", back);
        assertNull(Encoder.get(app).getPlaySessions().nowPlaying.getValue());
        assertEquals(Collections.emptyList(), CompanionSteps.screen(companion));
        assertFalse(companion.isFinishing());
        HomeSteps.stopHome(home);
    }

    @Test
    public void aGameLaunchedOntoTheCompanionsDisplayTakesItAndItsEndReturnsThroughTheCompanion() {
        int second = CompanionSteps.addSecondDisplay(app);
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        CompanionActivity companion = CompanionSteps.openStartedCompanion(shadowOf(home.get()).getNextStartedActivityForResult());
        assertNotNull(companion);
        HomeSteps.awaitBoard(app, 1);

        // the home's launch request for the stage (the companion's display): the game takes it,
        // the companion leaves it
        Encoder.get(app).getHomeViewModel().launchRequests.tryEmit(new LaunchRequest(game.getId(), ItemScope.STAGE, true));
        HomeSteps.idle(500);
        ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(second, CompanionSteps.launchDisplay(started.options));
        System.out.println("companion: game on display " + second + ": the companion leaves it: " + companion.isFinishing());
        assertTrue(companion.isFinishing());

        // the game ends: it returns through the companion on that display, as GameLauncher2 says
        assertTrue(LaunchServicesKt.launchService(Encoder.get(app)).openLauncher(app));
        String back = CompanionSteps.nextStart(app);
        System.out.println("companion: the game ends: back to " + back);
        assertEquals(".ui.companion.CompanionActivity on display " + second, back);
        HomeSteps.stopHome(home);
    }
}
