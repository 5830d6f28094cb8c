package com.zenvevio.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import unnamed.ArtCandidate;
import unnamed.ArtKind;
import unnamed.ArtStore;
import unnamed.GameEntity;
import unnamed.SteamGridDbServer;

/** The art picker's job: candidates of a scanned game from SteamGridDB, one picked, then a local file. */
@RunWith(RobolectricTestRunner.class)
public class ArtJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() throws InterruptedException {
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickedCandidateAndPickedFileBecomeTheGamesArt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Super Mario World (USA).smc").toPath(), new byte[] {1});
        long id = LaunchSteps.scanLibrary(app, roms).get(0).getId();

        File root = tmp.newFolder("sgdb");
        try (SteamGridDbServer server = new SteamGridDbServer(root, "user-key")) {
            ArtSteps.serveGame(root, server, "Super Mario World", 101, "Super Mario World");
            ArtSteps.useKey(app, "user-key");

            ArtStore.Search covers = ArtSteps.search(app, id, ArtKind.COVER);
            assertNull(covers.error);
            // The flagged (nsfw) grid is left out; libretro's stand-in has no box art.
            assertEquals(1, covers.candidates.size());
            ArtCandidate cover = covers.candidates.get(0);
            assertEquals("steamgriddb", cover.source);
            assertTrue(ArtSteps.pick(app, id, ArtKind.COVER, cover));
            assertEquals(1, ArtSteps.search(app, id, ArtKind.HERO).candidates.size());
            assertEquals(1, ArtSteps.search(app, id, ArtKind.LOGO).candidates.size());
        }
        File local = tmp.newFile("my-hero.png");
        Files.write(local.toPath(), ArtSteps.png(7));
        assertTrue(ArtSteps.pickFile(app, id, ArtKind.HERO, local));

        GameEntity game = RescanSteps.games(app).get(0);
        assertArrayEquals(ArtSteps.png(1), ArtSteps.served(app, id, "thumb"));
        assertArrayEquals(ArtSteps.png(7), ArtSteps.served(app, id, "backdrop"));
        assertEquals("cover=steamgriddb,hero=user", game.getMediaSources());
        assertEquals(List.of(id + ".png"), List.of(new File(game.getCoverPath()).getName()));
    }
}
