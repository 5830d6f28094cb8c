package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import java.io.File;
import java.nio.file.Files;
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

    @Test
    public void rescanBroadcastRunsTheScanOverTheSavedFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        assertEquals(ScanResult.NoFolders.INSTANCE, RescanSteps.scanAndSync(app));

        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        Files.write(new File(roms, "snes/Game (USA).sfc").toPath(), new byte[] {1});
        RescanSteps.setFolder(app, roms);
        WorkInfo work = RescanSteps.rescan(app, "snes");

        assertEquals(WorkInfo.State.SUCCEEDED, work.getState());
        assertEquals("snes", WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                .getWorkSpec(work.getId().toString()).input.getString("system_id"));
        // No signed definitions verify (the app's key is not in the code), so the catalog knows
        // no system and the scan writes no game.
        assertTrue(RescanSteps.catalogSystems(app).isEmpty());
        assertTrue(RescanSteps.games(app).isEmpty());
    }
}
