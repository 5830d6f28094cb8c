package com.zenvevio.launcher;

import android.app.Application;
import androidx.work.WorkInfo;
import java.io.File;
import java.util.List;
import unnamed.GameEntity;

/**
 * The start's Rescan step (see Start): points the app's ROM folder setting at -Droms=DIR, served
 * as a storage-access-framework tree by stubs/LocalDocumentsProvider, sends the RESCAN broadcast
 * (then again with the system_id of the first system found) and prints the games in the database.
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
                + (systems.isEmpty() ? " (no signed definitions verified: the app's definitions key is not in the code)" : ": " + systems));
        print("RESCAN", RescanSteps.rescan(app, null), app);
        List<GameEntity> games = RescanSteps.games(app);
        // The system of the first game found, else the first subfolder's name.
        File[] subfolders = dir.listFiles(File::isDirectory);
        String first = !games.isEmpty() ? games.get(0).getSystemId()
                : subfolders != null && subfolders.length > 0 ? subfolders[0].getName() : "snes";
        print("RESCAN system_id=" + first, RescanSteps.rescan(app, first), app);
    }

    private static void print(String what, WorkInfo work, Application app) {
        List<GameEntity> games = RescanSteps.games(app);
        System.out.println("rescan: " + what + " -> work \"rescan\" " + work.getState() + ", " + games.size() + " games in the database");
        for (GameEntity game : games) {
            System.out.println("rescan:   " + game.getSystemId() + "  " + game.getTitle() + "  (" + game.getFileName() + ")");
        }
    }
}
