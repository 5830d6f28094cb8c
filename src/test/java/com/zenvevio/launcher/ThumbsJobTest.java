/*
 * Checks that a library-wide scrape in MISSING mode fetches a cover from a libretro-style
 * thumbnail server for a scanned game without one. A SNES ROM is scanned, and a LocalServer serves
 * a temporary folder laid out as system name, then Named_Boxarts, then title.png.
 * ThumbnailRepository.serverUrl is pointed at that server. The test then reads the game back and
 * checks the stored cover bytes, its media source and the recorded attempts. ScrapeSteps.forget
 * runs after each test.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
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
import unnamed.GameEntity;
import unnamed.LocalServer;
import unnamed.ScrapeMode;
import unnamed.ScrapeScope;
import unnamed.ThumbnailRepository;

@RunWith(RobolectricTestRunner.class)
public class ThumbsJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() throws InterruptedException {
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    @Test
    public void gameWithoutCoverGetsTheLibretroBoxartOfItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager is set up before the scan so its scheduling has somewhere to go.
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        // One byte is enough content; the file name carries the "(U) [!]" tags the title is read
        // from.
        Files.write(new File(roms, "snes/Super Mario World (U) [!].smc").toPath(), new byte[] {1});
        RescanSteps.setFolder(app, roms);
        RescanSteps.scanAndSync(app);

        File root = tmp.newFolder("thumbs");
        File boxarts = new File(root, "Nintendo - Super Nintendo Entertainment System/Named_Boxarts");
        boxarts.mkdirs();
        // The Europe and USA files differ only in their last byte, so comparing the stored cover
        // tells which one was chosen.
        byte[] usa = {(byte) 0x89, 'P', 'N', 'G', 1};
        Files.write(new File(boxarts, "Super Mario World (Europe).png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 2});
        Files.write(new File(boxarts, "Super Mario World (USA).png").toPath(), usa);
        // A longer title sharing the prefix, which must not be taken for this game.
        Files.write(new File(boxarts, "Super Mario World 2 - Yoshi's Island (USA).png").toPath(), new byte[] {3});
        // try-with-resources closes the server even when an assertion fails.
        try (LocalServer server = new LocalServer(root)) {
            ThumbnailRepository.serverUrl = server.url();
            ScrapeSteps.scrape(app, ScrapeScope.LIBRARY, null, ScrapeMode.MISSING);

            // Read back after scraping; the library holds this one game.
            GameEntity game = RescanSteps.games(app).get(0);
            // Same name key in two regions: the USA box art wins.
            assertArrayEquals(usa, Files.readAllBytes(new File(game.getCoverPath()).toPath()));
            assertEquals("cover=libretro", game.getMediaSources());
            // ScreenScraper without the build's developer credentials is not asked (ArtSettingsMenu.sourceState).
            assertEquals(List.of("libretro/cover=FOUND"), ScrapeSteps.attempts(app, game.getId()));
        }
    }
}
