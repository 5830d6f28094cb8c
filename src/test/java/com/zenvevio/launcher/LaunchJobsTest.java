/*
 * Builds a temporary ROM folder with two snes files and one gb file, scans it into the app's
 * database, and installs an emulator app for snes, so that gb games have none. Each test then
 * starts LaunchGameActivity or OpenFolderActivity the way another app would, with LaunchSteps.run
 * and extras built by extras(), and reads the refusal code through reason(). HOME_SHOWN is sent as
 * a broadcast, and its effect is read from the play session tracker. All tests share the app
 * container from Encoder.get(app), so forget() resets the process-wide database and catalog after
 * each one.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowActivity;
import com.zenvevio.launcher.integration.LaunchGameActivity;
import com.zenvevio.launcher.integration.OpenFolderActivity;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.HomeViewModel;
import unnamed.LaunchServicesKt;
import unnamed.LaunchTarget;
import unnamed.PlaySessionTracker;

/** The three jobs other apps ask for: launch a game, open a folder, HOME_SHOWN. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so ROM files, including
     * the one a test deletes, never reach the next test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private static final String RETROARCH = "com.retroarch";
    private Application app;
    private List<GameEntity> games;
    private File roms;

    @Before
    public void scan() throws Exception {
        app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        // The subfolder names snes and gb are the system ids that game() later looks up.
        roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        new File(roms, "gb").mkdirs();
        Files.write(new File(roms, "snes/Game (USA).sfc").toPath(), new byte[] {1});
        Files.write(new File(roms, "snes/Other Game (Japan).sfc").toPath(), new byte[] {3});
        Files.write(new File(roms, "gb/Blocks.gb").toPath(), new byte[] {2});
        // The games found by this scan are kept as a list; game() searches this list and not the
        // database.
        games = LaunchSteps.scanLibrary(app, roms);
        // the second app of the shipped snes emulator (RetroArch) is the one on this device
        LaunchSteps.installApp(app, new LaunchTarget(RETROARCH, ".browser.retroactivity.RetroActivityFuture"));
    }

    /** The database and the definitions catalog are process-wide: leave them as other tests expect. */
    @After
    public void forget() throws InterruptedException {
        // Runs after every test, including failed ones, because the container and its database
        // live for the whole process.
        RescanSteps.forget(app);
    }

    /**
     * Returns the first scanned game of the system whose title does not start with "Other", so for
     * snes it picks the "Game" file over "Other Game"; a system with no such game fails the test
     * with the list in the message.
     */
    private GameEntity game(String systemId) {
        for (GameEntity game : games) {
            if (game.getSystemId().equals(systemId) && !game.getTitle().startsWith("Other")) return game;
        }
        throw new AssertionError("no " + systemId + " game in " + games);
    }

    /**
     * Pairs alternate key and value, and a repeated key keeps its last value; values keep their
     * boxed types (7 becomes an Integer, 8L a Long), and LaunchSteps.run uses those types to
     * choose the putExtra overload.
     */
    private static Map<String, Object> extras(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * Fails unless the activity refused with RESULT_CANCELED, then returns the "reason" string
     * from its result intent.
     */
    private static String reason(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra("reason");
    }

    @Test
    public void launchGameStartsTheEmulatorWithTheDefinitionsIntent() {
        GameEntity game = game("snes");
        // LaunchSteps.run waits up to 20 s for the activity to finish, so the result code and the
        // started intent are set by the time they are read.
        LaunchGameActivity activity = LaunchSteps.run(LaunchGameActivity.class, extras("game_id", game.getId()));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the shipped definition of snes names RetroArch with the Snes9x core
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The component is the installed package plus the activity class name, with the leading
        // dot expanded to a fully qualified name.
        assertEquals(RETROARCH + "/com.retroarch.browser.retroactivity.RetroActivityFuture", started.getComponent().flattenToString());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertNull(started.getData());
        // the tree's documents have no file path, so {file.path} is the document URI
        assertEquals(game.getDocumentUri(), started.getStringExtra("ROM"));
        assertEquals("/data/data/com.retroarch/cores/snes9x_libretro_android.so", started.getStringExtra("LIBRETRO"));
        assertEquals("/storage/emulated/0/Android/data/com.retroarch/files/retroarch.cfg", started.getStringExtra("CONFIGFILE"));
        // The test checks only this one bit, because other flags may be set as well.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The game is read again from the database, where a single launch has raised both counters
        // from zero to one.
        GameEntity played = LaunchSteps.game(app, game.getId());
        assertEquals(1, played.getPlayCount());
        assertEquals(1, played.getPlaySessions());
        assertEquals(game.getId(), Encoder.get(app).getPlaySessions().nowPlaying.getValue().game.getId());
    }

    @Test
    public void theRommAddOnHearsThatAGameIsPlaying() throws InterruptedException {
        // The companion app is installed so that a launch has a receiver to notify.
        CompanionApp.install(app);
        LaunchSteps.run(LaunchGameActivity.class, extras("game_id", game("snes").getId()));
        Intent told = null;
        // The test polls up to 100 times at 50 ms, about 5 s, because the broadcast can be sent
        // after run returns. It iterates over a copy of the shadow's broadcast list, and a later
        // matching intent replaces an earlier one.
        for (int i = 0; i < 100 && told == null; i++) {
            Thread.sleep(50);
            for (Intent sent : new java.util.ArrayList<>(shadowOf(app).getBroadcastIntents())) {
                if ("com.zenvevio.romm.action.PLAY_STATE".equals(sent.getAction())) told = sent;
            }
        }
        assertNotNull(told);
        assertEquals("com.zenvevio.romm.download.PlayStateReceiver", told.getComponent().getClassName());
        assertTrue(told.getBooleanExtra("playing", false));
    }

    @Test
    public void quittingTheRunningGameInTheSameEmulatorNeedsTheCallersConsent() {
        GameEntity first = game("snes");
        GameEntity other = null;
        // Picks the other snes file, which has the same system and therefore the same emulator as
        // the first game.
        for (GameEntity game : games) {
            if (game.getTitle().startsWith("Other")) other = game;
        }
        LaunchSteps.run(LaunchGameActivity.class, extras("game_id", first.getId()));
        // A second launch in the same emulator without confirm_switch is refused, and the refusal
        // names the running game's title.
        LaunchGameActivity asked = LaunchSteps.run(LaunchGameActivity.class, extras("game_id", other.getId()));
        assertEquals("switch_needed", reason(asked));
        assertEquals(first.getTitle(), shadowOf(asked).getResultIntent().getStringExtra("running_title"));

        // confirm_switch=true lets the launch replace the running game, so nowPlaying moves to the
        // other game.
        LaunchGameActivity switched = LaunchSteps.run(LaunchGameActivity.class,
                extras("game_id", other.getId(), "confirm_switch", true));
        assertEquals(Activity.RESULT_OK, shadowOf(switched).getResultCode());
        assertEquals(other.getId(), Encoder.get(app).getPlaySessions().nowPlaying.getValue().game.getId());
    }

    @Test
    public void launchGameRefusesWithTheCodesReasons() {
        GameEntity game = game("snes");
        // The next three requests each carry an extra of the wrong type or value: a non-numeric
        // String id; a numeric id sent as a String together with display SIDE; and a padded
        // display value with confirm_switch sent as the String "yes".
        assertEquals("bad_request", reason(LaunchSteps.run(LaunchGameActivity.class, extras("game_id", "12abc"))));
        assertEquals("bad_request", reason(LaunchSteps.run(LaunchGameActivity.class,
                extras("game_id", String.valueOf(game.getId()), "display", "SIDE"))));
        assertEquals("bad_request", reason(LaunchSteps.run(LaunchGameActivity.class,
                extras("game_id", game.getId(), "display", " console ", "confirm_switch", "yes"))));
        // 987654L is a well-formed Long id, but no scanned game has it.
        assertEquals("unknown_game", reason(LaunchSteps.run(LaunchGameActivity.class, extras("game_id", 987654L))));
        // the Game Boy definition names mGBA, which is not installed
        assertEquals("no_emulator", reason(LaunchSteps.run(LaunchGameActivity.class, extras("game_id", game("gb").getId()))));
        // a game whose file is gone from the folder is blocked
        assertTrue(new File(roms, "snes/Game (USA).sfc").delete());
        // The game's row is still in the database after its file is deleted, yet the launch now
        // reports failed.
        assertEquals("failed", reason(LaunchSteps.run(LaunchGameActivity.class, extras("game_id", game.getId()))));
        // None of these refusals started an activity through the application.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void openFolderOpensAKnownFolderOnly() {
        // Inserts folder 7 directly with SQL, with a null arg and color, so that
        // OpenFolderActivity has a known folder to find.
        Encoder.get(app).getGameLibrary().getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO folders (id, name, type, arg, color, createdAt) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {7L, "Favourites", "manual", null, null, 1L});
        // folder_id is accepted as the Integer 7; further down, 8L is refused as unknown_folder
        // and -7 as bad_request.
        OpenFolderActivity opened = LaunchSteps.run(OpenFolderActivity.class, extras("folder_id", 7));
        assertEquals(Activity.RESULT_OK, shadowOf(opened).getResultCode());
        assertEquals(Long.valueOf(7L), LaunchServicesKt.getLaunchServices(Encoder.get(app)).getOpenFolder().getValue());
        // the home opens it as the next level of its path, once
        HomeViewModel home = Encoder.get(app).getHomeViewModel();
        // Waits for the home to put the folder into the first item of its path; after that,
        // openFolder is back to null, so the home takes the request only once.
        HomeSteps.waitFor("the home's path", () -> home.homeRequest.getValue().items.get(0).itemId != null);
        assertEquals(Long.valueOf(7L), home.homeRequest.getValue().items.get(0).itemId);
        assertNull(LaunchServicesKt.getLaunchServices(Encoder.get(app)).getOpenFolder().getValue());

        assertEquals("unknown_folder", reason(LaunchSteps.run(OpenFolderActivity.class, extras("folder_id", 8L))));
        assertEquals("bad_request", reason(LaunchSteps.run(OpenFolderActivity.class, extras("folder_id", -7))));
    }

    @Test
    public void homeShownSuspendsOrEndsTheGameOnItsDisplayOnly() {
        LaunchSteps.run(LaunchGameActivity.class, extras("game_id", game("snes").getId()));
        PlaySessionTracker tracker = Encoder.get(app).getPlaySessions();
        assertNotNull(tracker.nowPlaying.getValue());

        // display_id must be a non-negative Integer and home_press a Boolean
        LaunchSteps.sendHomeShown(app, extras("display_id", 0L));
        LaunchSteps.sendHomeShown(app, extras("display_id", -1));
        LaunchSteps.sendHomeShown(app, extras("display_id", 0, "home_press", "true"));
        // display_id sent as a Long, a negative display_id and home_press sent as a String are
        // each ignored, so no display is recorded.
        assertEquals(Collections.emptyMap(), tracker.foregroundDisplay.getValue());

        // another display: recorded, the game (on display 0) is left alone
        LaunchSteps.sendHomeShown(app, extras("display_id", 1));
        // a Home press on the game's display suspends it: it stays the current game
        LaunchSteps.sendHomeShown(app, extras("display_id", 0, "home_press", true));
        // Advances the main looper's clock past END_DELAY_MS so that any scheduled end would have
        // run. Two displays, 1 and 0, are recorded, and the game is still playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaySessionTracker.END_DELAY_MS + 1));
        assertEquals(2, tracker.foregroundDisplay.getValue().size());
        assertNotNull(tracker.nowPlaying.getValue());

        // Home shown without a press schedules the end of the session
        LaunchSteps.sendHomeShown(app, extras("display_id", 0));
        // The end of the session is only scheduled, so the game is still current until the delay
        // runs out; after that, nowPlaying is null and the game is in recent.
        assertNotNull(tracker.nowPlaying.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaySessionTracker.END_DELAY_MS + 1));
        assertNull(tracker.nowPlaying.getValue());
        assertNotNull(tracker.recent.getValue());
    }
}
