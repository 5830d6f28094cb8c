package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import com.zenvevio.launcher.integration.LaunchGameActivity;
import com.zenvevio.launcher.ui.companion.CompanionActivity;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.LaunchServicesKt;
import unnamed.LaunchTarget;
import unnamed.NowPlaying;
import unnamed.PlaySessionTracker;

/** Second-screen companion mode: with two displays the companion shows the game played on the other. */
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
        Thread clear = new Thread(Encoder.get(app).getGameLibrary().getDatabase()::clearAllTables);
        clear.start();
        clear.join();
        Encoder.get(app).getCatalog().indexState.setValue(null);
    }

    private CompanionActivity companion(Intent intent) {
        return Robolectric.buildActivity(CompanionActivity.class, intent).setup().get();
    }

    @Test
    public void theCompanionShowsTheGamePlayedOnTheOtherDisplay() {
        int second = CompanionSteps.addSecondDisplay(app);
        System.out.println("companion: displays " + CompanionSteps.roles(app));

        // the mode is on (two displays, dual screen on by default): the companion goes to the stage
        // the home activity starts it when it starts
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        ShadowActivity.IntentForResult byHome = shadowOf(home.get()).getNextStartedActivityForResult();
        Intent start = byHome.intent;
        String placed = start.getComponent().getShortClassName() + " on display " + CompanionSteps.launchDisplay(byHome.options);
        System.out.println("companion: " + placed);
        assertEquals(".ui.companion.CompanionActivity on display " + second, placed);
        CompanionActivity companion = companion(start);
        assertTrue(CompanionActivity.running.getValue());
        assertEquals(Collections.emptyList(), CompanionSteps.screen(companion));
        // the home activity starting again does not start a second companion
        assertTrue(CompanionSteps.startCompanion(app));
        assertNull(CompanionSteps.nextStart(app));

        // a game launched as another app asks: it goes where the code chooses, the companion shows it
        LaunchGameActivity launch = LaunchSteps.run(LaunchGameActivity.class, Collections.singletonMap("game_id", game.getId()));
        ShadowActivity.IntentForResult started = shadowOf(launch).getNextStartedActivityForResult();
        NowPlaying playing = Encoder.get(app).getPlaySessions().nowPlaying.getValue();
        System.out.println("companion: game " + started.intent.getComponent().getPackageName() + " on display "
                + CompanionSteps.launchDisplay(started.options) + ", session display " + playing.displayId);
        assertEquals(playing.displayId == null ? 0 : playing.displayId.intValue(), CompanionSteps.launchDisplay(started.options));
        List<String> shown = CompanionSteps.screen(companion);
        System.out.println("companion: shows " + shown);
        assertEquals(java.util.Arrays.asList("Game", playing.emulatorLabel), shown);

        // the game ends: back to the launcher as GameLauncher2 says, and the companion shows nothing
        assertTrue(LaunchServicesKt.launchService(Encoder.get(app)).openLauncher(app));
        String back = CompanionSteps.nextStart(app);
        System.out.println("companion: back to " + back);
        if (playing.displayId != null && playing.displayId != 0) {
            assertEquals(".ui.companion.CompanionActivity on display " + second, back);
        } else {
            assertEquals(".MainActivity on display 0", back);
        }
        assertNull(Encoder.get(app).getPlaySessions().nowPlaying.getValue());
        assertEquals(Collections.emptyList(), CompanionSteps.screen(companion));
        HomeSteps.stopHome(home);
    }
}
