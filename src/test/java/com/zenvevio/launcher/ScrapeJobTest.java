/*
 * Runs a queued library scrape against a local server and checks what each game receives. Three
 * one-file games are scanned first. The server then requires the query ssid=player, serves a full
 * entry with a cover for Tetris by its file name, and answers a title search for Searched; Unknown
 * Game has no answer. useServer points the app at the server with the user and password. scrape()
 * runs a MISSING library request, and its counters and the stored results of each game are then
 * compared.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.GameEntity;
import unnamed.LocalServer;
import unnamed.ScrapeMode;
import unnamed.ScrapeRequestInfo;
import unnamed.ScrapeScope;
import unnamed.ScrapeState;

@RunWith(RobolectricTestRunner.class)
public class ScrapeJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() throws InterruptedException {
        // Runs after every test, in this order: the scrape steps are reset, then the app's state
        // is forgotten.
        ScrapeSteps.reset();
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    private static void touch(File root, String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // All three files hold the same bytes, so the server can tell Tetris apart only by its
        // file name.
        Files.write(f.toPath(), new byte[] {1, 2, 3});
    }

    private static GameEntity game(Application app, String title) {
        // A linear search by title over the scanned games. A missing title fails the test instead
        // of returning null.
        for (GameEntity g : RescanSteps.games(app)) if (g.getTitle().equals(title)) return g;
        throw new AssertionError("no game " + title);
    }

    @Test
    public void queuedLibraryScrapeStoresMetadataAndCoverOfTheGamesTheServiceKnows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        touch(roms, "gb/Tetris (World).gb");
        touch(roms, "snes/Unknown Game (USA).sfc");
        touch(roms, "snes/Searched (USA).sfc");
        RescanSteps.setFolder(app, roms);
        RescanSteps.scanAndSync(app);

        File root = tmp.newFolder("server");
        try (LocalServer server = new LocalServer(root)) {
            server.requireQuery("ssid", "player");
            byte[] cover = {(byte) 0x89, 'P', 'N', 'G', 7};
            // 1234 is the id served for Tetris. The test later reads the same cover bytes back
            // from the game's stored cover file.
            ScrapeSteps.serveGame(root, server, "Tetris (World).gb", 1234, "Tetris", "Falling blocks.", "1989", cover);
            // Not known by its file: the search by title finds it (the first listed game with an id).
            File search = new File(root, "api2/jeuRecherche.php");
            search.mkdirs();
            // The file name carries the query, so a search for Searched gets this body. The first
            // listed game has no id and is passed over; the second gives id 77 and its English
            // synopsis.
            Files.writeString(new File(search, "recherche=Searched").toPath(),
                    "{\"response\": {\"jeux\": [{}, {\"id\": \"77\", \"synopsis\": [{\"langue\": \"en\", \"text\": \"Found by name.\"}]}]}}");
            ScrapeSteps.useServer(app, server, "player", "secret");

            long request = ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.MISSING);
            ScrapeRequestInfo info = ScrapeSteps.request(app, request);
            assertEquals(ScrapeState.DONE, info.state);
            // Read as total 3, done 3, found 2 (Tetris and Searched), missing 1 (Unknown Game) and
            // later 0.
            assertEquals(Arrays.asList(3, 3, 2, 1, 0), Arrays.asList(info.total, info.done, info.found, info.missing, info.later));

            GameEntity tetris = game(app, "Tetris");
            assertEquals("Falling blocks.", tetris.getDescription());
            // Dev Co is not among the arguments given to serveGame, so it comes from the entry
            // serveGame writes.
            assertEquals("Dev Co", tetris.getDeveloper());
            assertEquals(Integer.valueOf(1989), tetris.getReleaseYear());
            assertArrayEquals(cover, Files.readAllBytes(new File(tetris.getCoverPath()).toPath()));
            // Each attempt reads source/kind=result. Tetris got both its cover and its info from
            // screenscraper.
            assertEquals(Arrays.asList("screenscraper/cover=FOUND", "screenscraper/info=FOUND"), ScrapeSteps.attempts(app, tetris.getId()));

            // Unknown by file name and by search: tried and marked failed, nothing stored.
            GameEntity unknown = game(app, "Unknown Game");
            assertNull(unknown.getCoverPath());
            assertTrue(unknown.getScrapeFailed());
            // The cover was tried at libretro and the info at screenscraper. Both came back
            // NOT_FOUND, and scrapeFailed is set.
            assertEquals(List.of("libretro/cover=NOT_FOUND", "screenscraper/info=NOT_FOUND"), ScrapeSteps.attempts(app, unknown.getId()));
            assertEquals("Found by name.", game(app, "Searched").getDescription());
        }
    }
}
