/*
 * Drives the art picker inside a Robolectric MainActivity over a library of one scanned SNES game,
 * with local servers answering as SteamGridDB and ScreenScraper. Each test scans the file, starts
 * the home activity and opens the picker through ArtSteps.openPicker with a one-slot counter of
 * closings. It then drives the picker by clicking on-screen text or pressing pad keys, waiting
 * with ArtSteps.awaitScreen. Afterwards the game is read again to check the stored art bytes, its
 * media-source string and its cover file name. The @After step resets ScrapeSteps, then has it
 * forget the app's state.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ArtKind;
import unnamed.GameEntity;
import unnamed.LocalServer;
import unnamed.SteamGridDbServer;

/**
 * The art picker's job: opened in MainActivity for a scanned game, it lists SteamGridDB's cover,
 * one is picked; opened again on the hero, a local file is picked through the system picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() throws InterruptedException {
        ScrapeSteps.reset();
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    /** A scanned library of one SNES game; its id. */
    private long scanOneGame(Application app) throws Exception {
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Super Mario World (USA).smc").toPath(), new byte[] {1});
        // Only one file was written, so the first scanned entity is that game.
        return LaunchSteps.scanLibrary(app, roms).get(0).getId();
    }

    @Test
    public void pickedCandidateAndPickedFileBecomeTheGamesArt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long id = scanOneGame(app);

        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity activity = home.get();
        // A one-element array so openPicker can count closings from inside a lambda; it reads 1
        // after the first pick and 2 after the second.
        int[] closed = new int[1];
        File root = tmp.newFolder("sgdb");
        // The server closes before the local-file step, which needs no server; "user-key" is the
        // key this server accepts.
        try (SteamGridDbServer server = new SteamGridDbServer(root, "user-key")) {
            ArtSteps.serveGame(root, server, "Super Mario World", 101, "Super Mario World");
            // Without a key the picker does not ask SteamGridDB, so the key must be set before the
            // picker opens.
            ArtSteps.useKey(app, "user-key");

            ArtSteps.openPicker(activity, id, ArtKind.COVER, closed);
            List<String> screen = HomeSteps.screen(activity);
            assertTrue(String.join("\n", screen), screen.contains("Change art"));
            // The flagged (nsfw) grid is left out; libretro's stand-in has no box art.
            List<String> cells = ArtSteps.awaitScreen(activity, s -> s.stream().anyMatch(l -> l.contains("[")));
            // Candidate cells are the lines starting with "["; exactly one must remain.
            assertEquals(String.join("\n", cells), 1, cells.stream().filter(l -> l.trim().startsWith("[")).count());
            // Strips the leading "[" and a trailing "]" or "] (selected)" to click by the bare
            // label, e.g. "[abc] (selected)" becomes "abc".
            ArtSteps.click(activity, cells.stream().filter(l -> l.trim().startsWith("[")).findFirst().get().trim().replaceAll("^\\[|\\]( \\(selected\\))?$", ""));
            // Picking a candidate closes the picker, so the counter reaching 1 marks the pick as
            // applied.
            ArtSteps.awaitScreen(activity, s -> closed[0] == 1);
            assertEquals(1, closed[0]);
        }
        File local = tmp.newFile("my-hero.png");
        Files.write(local.toPath(), ArtSteps.png(7));
        ArtSteps.openPicker(activity, id, ArtKind.HERO, closed);
        ArtSteps.click(activity, "From a file");
        // Answers the activity's document request with the local file and returns the Intent the
        // activity sent.
        Intent asked = ArtSteps.answerDocumentPicker(activity, local);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        ArtSteps.awaitScreen(activity, s -> closed[0] == 2);
        // The picker is closed and the activity stopped before the stored game is read.
        ArtSteps.closePicker();
        HomeSteps.stopHome(home);

        // Read again, because the entity from the scan predates both picks.
        GameEntity game = RescanSteps.games(app).get(0);
        // The thumb must hold the SteamGridDB pick's png(1) bytes and the backdrop the file's
        // png(7) bytes.
        assertArrayEquals(ArtSteps.png(1), ArtSteps.served(app, id, "thumb"));
        assertArrayEquals(ArtSteps.png(7), ArtSteps.served(app, id, "backdrop"));
        // Each kind records its own source, and the file chosen through the system picker counts
        // as "user".
        assertEquals("cover=steamgriddb,hero=user", game.getMediaSources());
        // The cover file is named after the game id, e.g. 1.png for id 1.
        assertEquals(List.of(id + ".png"), List.of(new File(game.getCoverPath()).getName()));
    }

    /**
     * With the app's developer credentials the picker also asks ScreenScraper (ScreenScraperProvider):
     * the game found by its file lists its box art by region, and the one picked becomes the cover.
     */
    @Test
    public void screenScraperBoxArtIsListedByRegionAndPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long id = scanOneGame(app);

        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity activity = home.get();
        int[] closed = new int[1];
        File root = tmp.newFolder("ss");
        // The server answers from files under root.
        try (LocalServer server = new LocalServer(root)) {
            ScrapeSteps.serveGame(root, server, "Super Mario World (USA).smc", 109, "Super Mario World", "A plumber.", "1990", ArtSteps.png(3));
            ScrapeSteps.useServer(app, server, "player", "secret");

            ArtSteps.openPicker(activity, id, ArtKind.COVER, closed);
            List<String> cells = ArtSteps.awaitScreen(activity, s -> s.stream().anyMatch(l -> l.contains("[")));
            // Box-art cells are labelled by region; the test expects one labelled WOR and clicks
            // it by that label.
            assertTrue(String.join("\n", cells), cells.stream().anyMatch(l -> l.trim().startsWith("[WOR")));
            ArtSteps.click(activity, "WOR");
            ArtSteps.awaitScreen(activity, s -> closed[0] == 1);
        }
        ArtSteps.closePicker();
        HomeSteps.stopHome(home);

        GameEntity game = RescanSteps.games(app).get(0);
        assertArrayEquals(ArtSteps.png(3), ArtSteps.served(app, id, "thumb"));
        // Only the cover was picked, so it is the only kind in the source string.
        assertEquals("cover=screenscraper", game.getMediaSources());
    }

    /** The picker's pad keys: R1 steps the kind on, L1 steps it back (past the cover to the logo), B closes it. */
    @Test
    public void shoulderButtonsStepTheKindAndBCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long id = scanOneGame(app);

        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity activity = home.get();
        int[] closed = new int[1];
        ArtSteps.openPicker(activity, id, ArtKind.COVER, closed);
        // R1 from Cover moves the selection to Hero.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1);
        List<String> screen = ArtSteps.awaitScreen(activity, s -> s.contains("Hero (selected)"));
        assertTrue(String.join("\n", screen), screen.contains("Hero (selected)"));
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_L1);
        // Two L1 presses from Hero pass Cover and land on Logo.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_L1);
        screen = ArtSteps.awaitScreen(activity, s -> s.contains("Logo (selected)"));
        assertTrue(String.join("\n", screen), screen.contains("Logo (selected)"));
        // B closes the picker without a pick, which still raises the counter to 1.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
        ArtSteps.awaitScreen(activity, s -> closed[0] == 1);
        assertEquals(1, closed[0]);
        ArtSteps.closePicker();
        HomeSteps.stopHome(home);
    }
}
