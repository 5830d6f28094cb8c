package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The start's Gamelist step (see Start): turns the gamelist export on with -Droms=DIR as both the
 * ROM folder and the data folder, scans it (RESCAN broadcast), starts the app again (its start
 * writes the gamelists) and prints the gamelist.xml files found in the tree. The app writes them
 * only under a folder named Clamshell in the data folder's tree (DIR itself, a child or a
 * grandchild); the step makes none.
 */
final class StartGamelist {
    static void run(Application app) throws Exception {
        String roms = System.getProperty("roms");
        if (roms == null || roms.isEmpty()) {
            System.out.println("gamelist: no folder given (-Droms=DIR), nothing to export");
            return;
        }
        File dir = new File(roms).getAbsoluteFile();
        if (!dir.isDirectory()) {
            System.out.println("gamelist: " + dir + " is not a directory");
            return;
        }
        RescanSteps.setFolder(app, dir);
        GamelistSteps.exportTo(app, dir);
        System.out.println("gamelist: export on, data folder " + LocalDocumentsProvider.treeUri(dir)
                + "; RESCAN -> work \"rescan\" " + RescanSteps.rescan(app, null).getState()
                + ", " + RescanSteps.games(app).size() + " games");
        GamelistSteps.restart(app);
        List<Path> written;
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            written = files.filter(p -> p.getFileName().toString().equals("gamelist.xml")
                    && p.toString().contains(File.separator + "gamelists" + File.separator)).sorted().collect(Collectors.toList());
        }
        if (written.isEmpty()) {
            System.out.println("gamelist: none written (no Clamshell folder in " + dir + ", or no games)");
        }
        for (Path file : written) {
            System.out.println("gamelist: " + dir.toPath().relativize(file));
            System.out.print(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        }
        GamelistSteps.exportTo(app, null);
    }
}
