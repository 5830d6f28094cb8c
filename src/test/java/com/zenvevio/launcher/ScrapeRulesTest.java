/*
 * Tests the launcher's scraping rules: parsing of game JSON, the mapping of HTTP status codes to
 * client exceptions, media choice, and whole scrape requests run against a LocalServer that serves
 * files from a temporary folder. The request tests build a library with library(), which scans a
 * folder of one-byte ROM files. They then point the clients at the server through ScrapeSteps, run
 * a scrape, and check the stored request counters, the per-game attempt rows and the game fields.
 * The client URLs, credentials, database and catalog are process-wide, so reset() puts them back
 * after each test.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import com.zenvevio.core.metadata.ScrapeWorker;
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
import unnamed.GameJsonParser;
import unnamed.GameMetadataParser;
import unnamed.HttpStatusException;
import unnamed.InvalidCredentialsException;
import unnamed.LocalServer;
import unnamed.MediaEntry;
import unnamed.QuotaExceededException;
import unnamed.RateLimitException;
import unnamed.ScrapeMode;
import unnamed.ScrapeRequestInfo;
import unnamed.ScrapeScope;
import unnamed.ScrapeState;
import unnamed.ScrapedGame;
import unnamed.ScreenScraperClient;
import unnamed.ServiceUnavailableException;
import unnamed.ToastState;
import unnamed.ToastStore;

/**
 * Robolectric supplies the Application and main looper that the WorkManager, database and
 * broadcast receiver need in the scrape tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapeRulesTest {
    /**
     * Each test asks it for the folders "roms" and "server" at most once, since asking for the
     * same name twice in one test would fail.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs after every test, even a failed one, so the next test's scrape does not reach a server
     * that has been closed or an earlier test's games.
     */
    @After
    public void reset() throws InterruptedException {
        // Restoring the static client URLs and developer credentials first means a later test that
        // never calls useServer talks to the real hosts with empty developer credentials.
        ScrapeSteps.reset();
        // Clears every table and unloads the catalog index, because the database and catalog
        // outlive a single test in the same process.
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    @Test
    public void parserPrefersRegionsAndLanguagesScalesTheRatingAndSkipsGamesWithoutId() {
        // The one game record has three names, a German-only synopsis, a date that is not a
        // number, a note of 25, and one media entry that lacks a url.
        ScrapedGame game = GameJsonParser.parseSingleGame("{\"response\": {\"jeu\": {\"id\": \"7\","
                + "\"noms\": [{\"region\": \"jp\", \"text\": \"J\"}, {\"region\": \"eu\", \"text\": \"E\"}, {\"region\": \"us\", \"text\": \"\"}],"
                + "\"synopsis\": [{\"langue\": \"de\", \"text\": \"D\"}],"
                + "\"dates\": [{\"region\": \"wor\", \"text\": \"19xx\"}], \"note\": {\"text\": \"25\"},"
                + "\"medias\": [{\"type\": \"ss\"}, {\"type\": \"ss\", \"url\": \"u\"}]}}}");
        // A blank us name falls through to the next preferred region; no preferred language takes the first.
        assertEquals("E", game.name);
        // The date text "19xx" yields no year. The note is scaled by twenty and capped: 25/20 =
        // 1.25 becomes 1.0. The media entry without a url is dropped, which leaves one.
        assertEquals("D", game.description);
        assertNull(game.releaseYear);
        assertEquals(1.0f, game.rating, 0f);
        assertEquals(1, game.media.size());

        // parseFirstGame skips the entries with no id or a non-numeric id ("x") and takes the
        // third. Its note 17 scales to 17/20 = 0.85.
        ScrapedGame first = GameJsonParser.parseFirstGame("{\"response\": {\"jeux\": [{\"noms\": []}, {\"id\": \"x\"}, {\"id\": \"9\", \"note\": {\"text\": \"17\"}}]}}");
        assertEquals(9L, first.id);
        assertEquals(0.85f, first.rating, 1e-6f);
        // A response with no "jeu" object gives null rather than an empty game.
        assertNull(GameJsonParser.parseSingleGame("{\"response\": {}}"));
    }

    @Test
    public void statusCodesMapToTheClientsErrors() {
        // 204 must pass without throwing. An exception here fails the test before the loop runs.
        ScreenScraperClient.checkResponseCode(204);
        Object[][] cases = {{401, InvalidCredentialsException.class}, {403, InvalidCredentialsException.class},
                {430, QuotaExceededException.class}, {431, QuotaExceededException.class}, {429, RateLimitException.class},
                {423, ServiceUnavailableException.class}, {503, ServiceUnavailableException.class}, {500, HttpStatusException.class}};
        // catch (Throwable) also catches fail()'s AssertionError, so a code that throws nothing
        // shows up as a class mismatch labelled with its status.
        for (Object[] c : cases) {
            try {
                ScreenScraperClient.checkResponseCode((Integer) c[0]);
                fail("no error for " + c[0]);
            } catch (Throwable e) {
                assertEquals("status " + c[0], c[1], e.getClass());
            }
        }
    }

    @Test
    public void theFirstMediaTypeWinsThenThePreferredRegion() {
        // Five entries: one mixrbv2, three box-2D (jp, no region, eu) and one wheel. The url
        // fields carry labels so the result shows which entry was picked.
        List<MediaEntry> media = Arrays.asList(new MediaEntry("mixrbv2", "us", "mix", null),
                new MediaEntry("box-2D", "jp", "jp", null), new MediaEntry("box-2D", null, "none", null),
                new MediaEntry("box-2D", "eu", "eu", null), new MediaEntry("wheel", "us", "wheel", null));
        List<String> cover = ScrapeWorker.MEDIA_KEYS.get("cover");
        // eu wins over mix, so box-2D comes before mixrbv2 in the cover keys. Among the three
        // box-2D entries, eu is preferred over jp and over an entry with no region.
        assertEquals("eu", ScrapeWorker.pickMedia(media, cover).url);
        // With only the mixrbv2 entry left, the next key in the cover list still finds it.
        assertEquals("mix", ScrapeWorker.pickMedia(media.subList(0, 1), cover).url);
        // None of the types present is among the hero keys, so no entry is picked, not even the
        // first.
        assertNull(ScrapeWorker.pickMedia(media, ScrapeWorker.MEDIA_KEYS.get("hero")));
    }

    /**
     * Writes a one-byte file, first creating the system folder named by the path's first part so
     * the scanner finds the file under that system.
     */
    private static void touch(File root, String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[] {1});
    }

    /** The library over a ROM folder holding [paths], scanned; with autoScrape false no scrape follows the scan. */
    private Application library(boolean autoScrape, String... paths) throws Exception {
        // WorkManager must be set up for tests before the scan or a scrape enqueues work.
        Application app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        for (String path : paths) touch(roms, path);
        RescanSteps.setFolder(app, roms);
        // Turning auto-scrape off before the scan keeps the scan from enqueuing a library scrape
        // that would compete with the test's own requests.
        if (!autoScrape) ScrapeSteps.noAutoScrape(app);
        RescanSteps.scanAndSync(app);
        return app;
    }

    /**
     * Looks a game up by file name when its title is not known for sure, for example "Witcher, The
     * (USA).gb". A missing game fails the test with the name it wanted.
     */
    private static GameEntity byFile(Application app, String fileName) {
        for (GameEntity g : RescanSteps.games(app)) if (g.getFileName().equals(fileName)) return g;
        throw new AssertionError("no game file " + fileName);
    }

    private static GameEntity game(Application app, String title) {
        for (GameEntity g : RescanSteps.games(app)) if (g.getTitle().equals(title)) return g;
        throw new AssertionError("no game " + title);
    }

    /**
     * Alpha and Beta are both served, but the server accepts only the ssid "player", so the
     * account "someone" is refused.
     */
    @Test
    public void aRefusedAccountEndsTheRequestAndAMissingCoverKeepsTheMetadata() throws Exception {
        Application app = library(false, "gb/Alpha (USA).gb", "gb/Beta (USA).gb");
        File root = tmp.newFolder("server");
        try (LocalServer server = new LocalServer(root)) {
            server.requireQuery("ssid", "player");
            ScrapeSteps.serveGame(root, server, "Alpha (USA).gb", 1, "Alpha", "A.", "1990", new byte[] {1});
            ScrapeSteps.serveGame(root, server, "Beta (USA).gb", 2, "Beta", "B.", "1991", new byte[] {2});

            // The stand-in refuses the account: the first game's lookup fails, nothing more is asked
            // (the libretro thumbnails wait for their retry time).
            ScrapeSteps.holdSource(app, "libretro");
            ScrapeSteps.useServer(app, server, "someone", "wrong");
            ScrapeRequestInfo refused = ScrapeSteps.request(app, ScrapeSteps.scrape(app, ScrapeScope.SYSTEM, "gb", ScrapeMode.MISSING));
            assertEquals(ScrapeState.DONE, refused.state);
            // total 2, done 0, later 2: the refusal ends the request after Alpha's single GET, and
            // both games are put off instead of being marked missing.
            assertEquals(Arrays.asList(2, 0, 2), Arrays.asList(refused.total, refused.done, refused.later));
            assertEquals(1, server.requests("GET").size());
            List<String> tried = new java.util.ArrayList<>(ScrapeSteps.attempts(app, game(app, "Alpha").getId()));
            tried.addAll(ScrapeSteps.attempts(app, game(app, "Beta").getId()));
            assertEquals(List.of("screenscraper/info=LATER"), tried);
            assertNull(game(app, "Alpha").getDescription());
            assertNull(game(app, "Beta").getDescription());

            // With the account known, a cover the media host lacks (404) leaves the game's metadata stored.
            new File(root, "media/2.png").delete();
            ScrapeSteps.useServer(app, server, "player", "secret");
            ScrapeSteps.scrape(app, ScrapeScope.GAME, String.valueOf(game(app, "Beta").getId()), ScrapeMode.MISSING);
            GameEntity beta = game(app, "Beta");
            assertEquals("B.", beta.getDescription());
            assertNull(beta.getCoverPath());
            assertEquals(Arrays.asList("screenscraper/cover=NOT_FOUND", "screenscraper/info=FOUND"), ScrapeSteps.attempts(app, beta.getId()));
            // A GAME request touches no other game.
            assertNull(game(app, "Alpha").getDescription());
        }
    }

    /**
     * The server answers 503 to every request. That maps to ServiceUnavailableException, and the
     * game is put off (later 1), not counted as missing (missing 0).
     */
    @Test
    public void aSourceThatIsDownPutsTheGameOffWhenNoOtherSourceIsAsked() throws Exception {
        Application app = library(false, "gb/Alpha (USA).gb");
        // Covers are off: the libretro thumbnails, usable, have nothing to give this game.
        SettingsSteps.turnArtKindOff(app, new unnamed.ArtSettingsController(unnamed.Encoder.get(app), () -> kotlin.Unit.INSTANCE), "cover");
        File root = tmp.newFolder("server");
        try (LocalServer server = new LocalServer(root)) {
            server.answerAll(503);
            ScrapeSteps.useServer(app, server, "player", "secret");
            ScrapeRequestInfo down = ScrapeSteps.request(app, ScrapeSteps.scrape(app, ScrapeScope.SYSTEM, "gb", ScrapeMode.MISSING));
            assertEquals(Arrays.asList(1, 0, 0, 1), Arrays.asList(down.total, down.done, down.missing, down.later));
            assertEquals(List.of("screenscraper/info=LATER"), ScrapeSteps.attempts(app, game(app, "Alpha").getId()));
        }
    }

    /**
     * Zeta is the only favourite. Omega and Alpha sort before it by name, yet only Zeta is tried,
     * so the favourite's system and the favourite itself go first.
     */
    @Test
    public void theGamesOfASystemWithAFavoriteAreAskedFirst() throws Exception {
        Application app = library(false, "gb/Alpha.gb", "nes/Zeta.nes", "nes/Omega.nes");
        SettingsSteps.sql(app, "UPDATE games SET favorite = 1 WHERE fileName = 'Zeta.nes'");
        File root = tmp.newFolder("server");
        try (LocalServer server = new LocalServer(root)) {
            // The refused account stops the request at its first game: the only one tried.
            server.requireQuery("ssid", "player");
            ScrapeSteps.holdSource(app, "libretro");
            ScrapeSteps.useServer(app, server, "someone", "wrong");
            ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.MISSING);
            assertEquals(List.of("screenscraper/info=LATER"), ScrapeSteps.attempts(app, byFile(app, "Zeta.nes").getId()));
            assertEquals(List.of(), ScrapeSteps.attempts(app, byFile(app, "Omega.nes").getId()));
            assertEquals(List.of(), ScrapeSteps.attempts(app, byFile(app, "Alpha.gb").getId()));
        }
    }

    /**
     * Pausing through the notification action makes a new request wait. Only a request flagged to
     * run while paused is carried out, and STOP_ART both cancels the waiting request and clears
     * the pause.
     */
    @Test
    public void whilePausedOnlyRequestsThatRunWhilePausedRunAndStopCancelsTheRest() throws Exception {
        Application app = library(true, "gb/Alpha (USA).gb");
        File root = tmp.newFolder("server");
        try (LocalServer server = new LocalServer(root)) {
            ScrapeSteps.serveGame(root, server, "Alpha (USA).gb", 1, "Alpha", "A.", "1990", null);
            ScrapeSteps.useServer(app, server, "player", "secret");
            ScrapeSteps.notificationAction(app, "com.zenvevio.launcher.action.PAUSE_ART");
            assertTrue(ScrapeSteps.paused(app));

            // A REPLACE library request made while paused stays QUEUED, and no GET reaches the
            // server.
            long waiting = ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.REPLACE);
            assertEquals(ScrapeState.QUEUED, ScrapeSteps.request(app, waiting).state);
            assertTrue(server.requests("GET").isEmpty());
            // ScrapeManager merges a forced request into a queued one of the same scope and
            // target (which then runs while paused); a forced GAME request is a row of its own.
            long forced = ScrapeSteps.scrape(app, ScrapeScope.GAME, String.valueOf(game(app, "Alpha").getId()), ScrapeMode.MISSING, true);
            assertEquals(ScrapeState.DONE, ScrapeSteps.request(app, forced).state);
            assertEquals("A.", game(app, "Alpha").getDescription());

            ScrapeSteps.notificationAction(app, "com.zenvevio.launcher.action.STOP_ART");
            assertEquals(ScrapeState.STOPPED, ScrapeSteps.request(app, waiting).state);
            assertEquals(false, ScrapeSteps.paused(app));
        }
    }

    /**
     * Alpha gets its description from ScreenScraper and only its rating from IGDB. The Witcher is
     * unknown to ScreenScraper, so IGDB supplies all of its info.
     */
    @Test
    public void screenScraperWinsAndIgdbFillsWhatItLeftOrWhatItDoesNotKnow() throws Exception {
        Application app = library(true, "gb/Alpha (USA).gb", "gb/Witcher, The (USA).gb");
        File root = tmp.newFolder("server");
        try (LocalServer server = new LocalServer(root)) {
            // ScreenScraper knows Alpha (no rating); IGDB knows both.
            ScrapeSteps.serveGame(root, server, "Alpha (USA).gb", 1, "Alpha", "From SS.", "1990", null);
            // Removing the note from Alpha's stored answer leaves ScreenScraper without a rating
            // for IGDB to fill.
            Files.writeString(new File(root, "api2/jeuInfos.php/romnom=Alpha (USA).gb").toPath(), Files.readString(
                    new File(root, "api2/jeuInfos.php/romnom=Alpha (USA).gb").toPath()).replace("\"note\": {\"text\": \"17\"},", ""));
            ScrapeSteps.useServer(app, server, "player", "secret");
            ScrapeSteps.useIgdb(app, server, root);
            Files.writeString(new File(root, "v4/games/Alpha").toPath(),
                    "[{\"name\": \"Alpha\", \"summary\": \"From IGDB.\", \"total_rating\": 50}]");
            // The IGDB client searches by the normalized title, so the answer file must be named
            // the same way.
            String witcher = GameMetadataParser.normalizeTitle(byFile(app, "Witcher, The (USA).gb").getTitle());
            Files.writeString(new File(root, "v4/games/" + witcher).toPath(),
                    "[{\"name\": \"The Witcher\", \"summary\": \"Monsters.\", \"first_release_date\": 1193875200}]");

            ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.MISSING);
            GameEntity alpha = game(app, "Alpha");
            assertEquals("From SS.", alpha.getDescription());
            // IGDB's total_rating 50 is scaled to 50/100 = 0.5. The info source stays
            // screenscraper because ScreenScraper's description won.
            assertEquals(0.5f, alpha.getRating(), 1e-6f);
            assertEquals("info=screenscraper", alpha.getMediaSources());
            GameEntity other = byFile(app, "Witcher, The (USA).gb");
            assertEquals("Monsters.", other.getDescription());
            // first_release_date is read as seconds since the epoch and yields the year 2007.
            assertEquals(Integer.valueOf(2007), other.getReleaseYear());
            assertEquals(Arrays.asList("igdb/info=FOUND", "libretro/cover=NOT_FOUND", "screenscraper/info=NOT_FOUND"), ScrapeSteps.attempts(app, other.getId()));
        }
    }

    @Test
    public void progressAddedToAToastGoesOnItsTotal() {
        // STATE is static and shared across tests. Starting from count 3 and total 10, adding 5
        // must raise the total to 15 and leave the count at 3.
        ToastStore.STATE.setValue(new ToastState(3, 10, 124, false));
        try {
            ToastStore.addProgress(5, false);
            ToastState toast = (ToastState) ToastStore.STATE.getValue();
            assertEquals(3, toast.count);
            assertEquals(15, toast.total);
        } finally {
            // Clearing the state in finally keeps a failed assertion from leaving a toast behind
            // for later tests.
            ToastStore.STATE.setValue(null);
        }
    }
}
