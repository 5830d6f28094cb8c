package com.zenvevio.launcher;

import android.app.Application;
import androidx.work.WorkInfo;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import unnamed.GameEntity;

/**
 * The start's Rescan step (see Start): points the app's ROM folder setting at -Droms=DIR, served
 * as a storage-access-framework tree by stubs/LocalDocumentsProvider, sends the RESCAN broadcast
 * with the system_id of the first system folder found, then without, and prints the games in the
 * database after each.
 */
final class StartRescan {
    static void run(Application app) throws Exception {
        RescanSteps.initWorkManager(app);
        RescanSteps.setFolder(app, null);
        System.out.println("rescan: with no ROM folder set, scanAndSync ends with "
                + RescanSteps.scanAndSync(app).getClass().getSimpleName());
        String roms = System.getProperty("roms");
        if (roms == null || roms.isEmpty()) {
            System.out.println("rescan: no folder given (-Droms=DIR), nothing to scan");
            return;
        }
        File dir = new File(roms).getAbsoluteFile();
        if (!dir.isDirectory()) {
            System.out.println("rescan: " + dir + " is not a directory");
            return;
        }
        RescanSteps.setFolder(app, dir);
        System.out.println("rescan: ROM folder set to " + LocalDocumentsProvider.treeUri(dir));
        List<String> systems = RescanSteps.catalogSystems(app);
        System.out.println("rescan: the definitions catalog knows " + systems.size() + " systems"
                + (systems.isEmpty() ? " (no signed definitions verified)" : ": " + systems));
        // First the system of the first subfolder the catalog knows by its folder name, alone.
        Map<String, String> folders = RescanSteps.catalogFolders(app);
        File[] subfolders = dir.listFiles(File::isDirectory);
        String first = null;
        if (subfolders != null) {
            Arrays.sort(subfolders);
            for (File sub : subfolders) {
                first = folders.get(sub.getName().toLowerCase(Locale.ROOT));
                if (first != null) break;
            }
        }
        if (first != null) print("RESCAN system_id=" + first, RescanSteps.rescan(app, first), app);
        print("RESCAN", RescanSteps.rescan(app, null), app);
    }

    private static void print(String what, WorkInfo work, Application app) {
        List<GameEntity> games = RescanSteps.games(app);
        System.out.println("rescan: " + what + " -> work \"rescan\" " + work.getState() + ", " + games.size() + " games in the database");
        for (GameEntity game : games) {
            System.out.println("rescan:   " + game.getSystemId() + "  " + game.getTitle() + "  (" + game.getFileName() + ")");
        }
    }
}
