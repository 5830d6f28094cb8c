/*
 * Checks the art sources' rules without the picker: RedditParser's reading of media and user lists
 * and its matching, ArtStore searches with no key, a refused key or account and an unknown game,
 * art already present in the data folder, and MetadataMerger's MISSING and REPLACE modes. The
 * search tests scan one SNES file and run local servers, whose request lists show whether a source
 * was asked at all. The merge tests build GameEntity and MetadataInput values directly through
 * game() and input(). The @After step resets ScrapeSteps, then has it forget the app's state.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ArtKind;
import unnamed.ArtStore;
import unnamed.GameEntity;
import unnamed.LocalServer;
import unnamed.MediaItem;
import unnamed.MergedValue;
import unnamed.MetadataInput;
import unnamed.MetadataMerger;
import unnamed.RedditParser;
import unnamed.ScrapeMode;
import unnamed.SteamGridDbServer;
import unnamed.User;

/** The art sources' rules: SteamGridDB's parser and key, sources without a key, the data folder's media, the merge strategies. */
@RunWith(RobolectricTestRunner.class)
public class ArtRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() throws InterruptedException {
        ScrapeSteps.reset();
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    private long scanOneGame(Application app) throws Exception {
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Super Mario World (USA).smc").toPath(), new byte[] {1});
        return LaunchSteps.scanLibrary(app, roms).get(0).getId();
    }

    @Test
    public void parserDropsFlaggedAndAddresslessImagesAndReadsMissingSizesAsZero() {
        // Of the six entries only d and e survive: a, b and c each carry a flag, the blank url is
        // dropped, and d's nsfw of "TRUE" is not taken as flagged.
        List<MediaItem> items = RedditParser.parseMediaItems("{\"data\":["
                + "{\"url\":\"a\",\"nsfw\":true},{\"url\":\"b\",\"humor\":\"true\"},{\"url\":\"c\",\"epilepsy\":true},"
                + "{\"url\":\" \"},{\"url\":\"d\",\"nsfw\":\"TRUE\",\"width\":1.5},{\"url\":\"e\",\"width\":600,\"height\":900,\"style\":\"blurred\"}]}");
        assertEquals(2, items.size());
        assertEquals("d", items.get(0).url);
        // d's fractional width of 1.5 reads as 0.
        assertEquals(0, items.get(0).width);
        assertEquals(900, items.get(1).height);
        // Input that is not JSON yields an empty list rather than an exception.
        assertTrue(RedditParser.parseMediaItems("not json").isEmpty());
    }

    @Test
    public void bestMatchNeedsSixTenthsOfTheWordsAndPrefersEnglishThenStyleOrder() {
        List<User> users = RedditParser.parseUsers("{\"data\":[{\"id\":\"x\",\"name\":\"Bad id\"},{\"id\":1,\"name\":\"Mario Kart\"},"
                + "{\"id\":2,\"name\":\"Super Mario World\"}]}");
        // The entry whose id is "x", not a number, is dropped, leaving two users.
        assertEquals(2, users.size());
        assertEquals(2, RedditParser.findBestMatch("Super Mario World", users).id);
        // "Zelda" shares no word with either name, so there is no match.
        assertNull(RedditParser.findBestMatch("Zelda", users));
        List<MediaItem> images = List.of(new MediaItem(0, 0, "de", "alternate", "de"), new MediaItem(0, 0, "plain", "blurred", null),
                new MediaItem(0, 0, "alt", "alternate", "en"));
        // Between the two "alternate" images the "en" one wins, and the "blurred" image loses
        // because it comes later in the style order.
        assertEquals("alt", RedditParser.pickBestLanguage(images, List.of("alternate", "blurred")).url);
    }

    @Test
    public void refusedKeyShowsTheCodesMessageAndNoKeyIsNotAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long id = scanOneGame(app);
        File root = tmp.newFolder("sgdb");
        try (SteamGridDbServer server = new SteamGridDbServer(root, "user-key")) {
            ArtSteps.serveGame(root, server, "Super Mario World", 101, "Super Mario World");
            ArtStore.Search none = ArtSteps.search(app, id, ArtKind.COVER);
            // With no key set, the search returns nothing and the server logs no request.
            assertTrue(none.candidates.isEmpty());
            assertEquals(List.of(), server.requests);

            ArtSteps.useKey(app, "wrong-key");
            ArtStore.Search refused = ArtSteps.search(app, id, ArtKind.COVER);
            assertEquals("SteamGridDB didn't accept the API key.", refused.error);
            assertTrue(refused.candidates.isEmpty());
        }
    }

    /**
     * ScreenScraper as an art source: not asked without the app's developer credentials; a refused
     * account is the source's KEY failure with the client's message; a game it does not know (404)
     * is no candidate and no failure.
     */
    @Test
    public void screenScraperRefusedAccountFailsAndUnknownGameIsNoCandidate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long id = scanOneGame(app);
        File root = tmp.newFolder("ss");
        try (LocalServer server = new LocalServer(root)) {
            // The server accepts only requests whose ssid is "player", so the "intruder" account
            // below is refused.
            server.requireQuery("ssid", "player");
            ScrapeSteps.serveGame(root, server, "Super Mario World (USA).smc", 109, "Super Mario World", "A plumber.", "1990", ArtSteps.png(3));
            ArtSteps.search(app, id, ArtKind.COVER);
            // Without credentials ScreenScraper is not asked at all.
            assertEquals(List.of(), server.requests);

            ScrapeSteps.useServer(app, server, "intruder", "secret");
            ArtStore.Search refused = ArtSteps.search(app, id, ArtKind.COVER);
            // The refused account's error text is the client's exception name.
            assertEquals("InvalidCredentialsException", refused.error);
            assertTrue(refused.candidates.isEmpty());

            ScrapeSteps.useServer(app, server, "player", "secret");
            // Removing the served lookup file makes the server answer as if it does not know the
            // game.
            new File(root, "api2/jeuInfos.php/romnom=Super Mario World (USA).smc").delete();
            ArtStore.Search unknown = ArtSteps.search(app, id, ArtKind.COVER);
            assertNull(unknown.error);
            // An unknown game gives no candidates and, unlike a refusal, no error.
            assertTrue(unknown.candidates.isEmpty());
        }
    }

    @Test
    public void artInTheDataFoldersMediaIsUsedWithoutAskingAServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long id = scanOneGame(app);
        File data = tmp.newFolder("data");
        new File(data, "Clamshell/media/snes/covers").mkdirs();
        // The cover sits under Clamshell/media/<system>/covers, named after the file's name
        // without its extension.
        Files.write(new File(data, "Clamshell/media/snes/covers/Super Mario World (USA).png").toPath(), ArtSteps.png(5));
        ArtSteps.setDataFolder(app, data);
        File root = tmp.newFolder("sgdb");
        try (SteamGridDbServer server = new SteamGridDbServer(root, "user-key")) {
            ArtSteps.serveGame(root, server, "Super Mario World", 101, "Super Mario World");
            ArtSteps.useKey(app, "user-key");
            // useSaved returns the kinds it filled, here only the cover, without a request even
            // though the key is valid.
            assertEquals(List.of(ArtKind.COVER), ArtSteps.useSaved(app, id));
            assertEquals(List.of(), server.requests);
        }
        GameEntity game = RescanSteps.games(app).get(0);
        assertArrayEquals(ArtSteps.png(5), Files.readAllBytes(new File(game.getCoverPath()).toPath()));
        // Art taken from the data folder is recorded with the source "saved".
        assertEquals("cover=saved", game.getMediaSources());
    }

    /**
     * Only the description, the cover (used as both thumb and full cover), the hero and the source
     * string vary; the fixed 7 is the palette colour that REPLACE must keep.
     */
    private static GameEntity game(String description, String cover, String hero, String sources) {
        return new GameEntity(1, "snes", "T", "t", "t", "t.smc", "u", 1, 0, null, 0, false, null, 0, description, null, null, null, null,
                null, cover, cover, null, null, 7, null, false, null, null, hero, null, null, null, sources, false, 0, 0, 0, false, null);
    }

    private static MetadataInput input(String description, String cover, String hero, Map sources) {
        // Each found value is set on the input along with its map of kind to source.
        MetadataInput in = new MetadataInput(sources);
        in.description = description;
        in.coverThumbPath = cover;
        in.coverPath = cover;
        in.heroPath = hero;
        return in;
    }

    @Test
    public void missingFillsOnlyWhatIsEmptyAndReplaceMarksTheReplacedMediaStale() {
        GameEntity current = game("Old", "/m/old.png", null, "cover=libretro");
        MetadataInput found = input("New", "/m/new.png", "/m/hero.png", Map.of("cover", "steamgriddb", "hero", "steamgriddb", "info", "igdb"));

        // MISSING keeps the old description and cover and fills only the empty hero.
        MergedValue missing = MetadataMerger.merge(current, found, ScrapeMode.MISSING, 50L, false);
        GameEntity kept = (GameEntity) missing.value;
        assertEquals("Old", kept.getDescription());
        assertEquals("/m/old.png", kept.getCoverPath());
        assertEquals("/m/hero.png", kept.getHeroPath());
        // The losing cover is no file of the game's: nothing to remove.
        assertEquals(List.of("/m/new.png"), missing.stale);
        // The cover's old source stays, hero gains steamgriddb, and info is left out because the
        // found description was not taken.
        assertEquals("cover=libretro,hero=steamgriddb", kept.getMediaSources());
        // The timestamp passed in becomes scrapedAt even though only the hero changed.
        assertEquals(Long.valueOf(50L), kept.getScrapedAt());

        // REPLACE takes every found value, so the old cover becomes the stale file.
        MergedValue replace = MetadataMerger.merge(current, found, ScrapeMode.REPLACE, 50L, false);
        GameEntity replaced = (GameEntity) replace.value;
        assertEquals("New", replaced.getDescription());
        assertEquals("/m/new.png", replaced.getCoverThumbPath());
        assertEquals(List.of("/m/old.png"), replace.stale);
        // The new cover keeps the game's colour, as the found one has none.
        assertEquals(Integer.valueOf(7), replaced.getPaletteColor());
        // All three found sources replace the old cover entry.
        assertEquals("cover=steamgriddb,hero=steamgriddb,info=igdb", replaced.getMediaSources());
    }

    @Test
    public void artTheUserSetIsNeverReplacedAndNoMediaMarksTheGameFailed() {
        GameEntity userSet = game(null, "/m/mine.png", null, "cover=user");
        // Even REPLACE keeps a cover whose source is "user".
        MergedValue merged = MetadataMerger.merge(userSet, input(null, "/m/new.png", null, Map.of("cover", "steamgriddb")), ScrapeMode.REPLACE, 50L, false);
        assertEquals("/m/mine.png", ((GameEntity) merged.value).getCoverPath());

        GameEntity bare = game(null, null, null, null);
        // Nothing found in MISSING mode marks the game as failed.
        GameEntity failed = (GameEntity) MetadataMerger.merge(bare, input(null, null, null, Map.of()), ScrapeMode.MISSING, 50L, false).value;
        assertTrue(failed.getScrapeFailed());
        // With the last argument true, the same empty result leaves scrapeFailed false.
        GameEntity recheck = (GameEntity) MetadataMerger.merge(bare, input(null, null, null, Map.of()), ScrapeMode.MISSING, 50L, true).value;
        assertEquals(false, recheck.getScrapeFailed());
    }
}
