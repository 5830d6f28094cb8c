/*
 * Runs the rescan broadcast end to end against temporary ROM folders and checks which games end up
 * in the library. touch() writes a one-byte file and creates its parent folders, so only each
 * file's path and extension matter. The test first scans with no folder set. It then points the
 * folder setting at the tree, rescans one system by its id and then all systems, and finally
 * switches to a folder that holds only a text file. Through RescanSteps, each rescan waits for its
 * own work to finish.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.work.WorkInfo;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ScanResult;

@RunWith(RobolectricTestRunner.class)
public class RescanJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static void touch(File root, String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[] {1});
    }

    @Test
    public void rescanBroadcastLeavesTheFolderGamesOfTheShippedSystems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        // With no folder set yet, a direct scan reports NoFolders.
        assertEquals(ScanResult.NoFolders.INSTANCE, RescanSteps.scanAndSync(app));

        File roms = tmp.newFolder("roms");
        touch(roms, "snes/Super Game (USA).sfc");
        touch(roms, "gba/Pocket Game (Europe).gba");
        touch(roms, "gba/notes.txt");
        touch(roms, "other/Stray.sfc");
        RescanSteps.setFolder(app, roms);
        // With system_id only that system's folder is scanned.
        assertEquals(WorkInfo.State.SUCCEEDED, RescanSteps.rescan(app, "gba").getState());
        assertEquals(Collections.singletonList("gba:Pocket Game"), RescanSteps.gameNames(app));
        assertEquals(WorkInfo.State.SUCCEEDED, RescanSteps.rescan(app, null).getState());
        // Titles lose their region tag and extension, and neither gba/notes.txt nor
        // other/Stray.sfc shows up.
        assertEquals(Arrays.asList("gba:Pocket Game", "snes:Super Game"), RescanSteps.gameNames(app));

        // A folder with no recognised files leaves no games.
        File empty = tmp.newFolder("empty");
        touch(empty, "snes/readme.txt");
        RescanSteps.setFolder(app, empty);
        // The work state of this rescan is not checked; only the library afterwards is.
        RescanSteps.rescan(app, null);
        assertEquals(Collections.emptyList(), RescanSteps.gameNames(app));
    }
}
