package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.ApiCredentials;
import unnamed.PaletteCodec;
import unnamed.PaletteException;
import unnamed.PaletteRepository;
import unnamed.SettingsExporter;

/**
 * The start's Backup step (see Start): a palette file imported (-Dpalette=FILE, else a sample) and
 * shown, applied and deleted in "My palettes" (the first commit's palette list), opened from
 * MainActivity's settings with the pad (Look, its "My palettes" row); a backup written from
 * MainActivity's settings (Library, "Back up now": UpdateActionCoroutine) to the data folder (-Droms=DIR when its tree holds a Clamshell folder) with its records as the
 * first commit's serializers write them, and restored from MainActivity's settings (Library, "Restore a
 * backup" pressed twice: RestoreBackupCoroutine); a keys file opened with a wrong password,
 * then imported with the right one.
 */
final class StartBackup {
    static void run(Application app) throws Exception {
        palettes(app);
        backup(app);
        keys(app);
    }

    private static void palettes(Application app) throws Exception {
        String file = System.getProperty("palette");
        String text = file == null || file.isEmpty() ? StartSettings.SAMPLE : new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        SettingsExporter store = new SettingsExporter(app);
        String name;
        try {
            name = PaletteCodec.INSTANCE.decode(text).name;
        } catch (PaletteException e) {
            System.out.println("palettes: " + file + " refused: " + e.getMessage());
            text = StartSettings.SAMPLE;
            name = PaletteCodec.INSTANCE.decode(text).name;
        }
        unnamed.DownloadRequest palette = PaletteCodec.INSTANCE.decode(text);
        String key = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> PaletteRepository.INSTANCE.createPalette(store, palette, c));
        try (PaletteListScreen screen = new PaletteListScreen(app)) {
            list(screen, key, name);
        }
    }

    private static void list(PaletteListScreen screen, String key, String name) {
        String shownName = name;
        System.out.println("palettes: imported " + key + "; My palettes shows " + screen.settle(shown -> shown.contains(shownName)));
        screen.click(name);
        System.out.println("palettes: opened " + screen.settle(shown -> shown.contains("Use it")));
        screen.click("Use it");
        System.out.println("palettes: Use it -> " + screen.settle(shown -> shown.contains("In use")));
        screen.click(name);
        screen.settle(shown -> shown.contains("Delete"));
        screen.click("Delete");
        System.out.println("palettes: Delete asks " + screen.settle(shown -> shown.contains("Keep it")));
        screen.click("Delete");
        System.out.println("palettes: deleted -> " + screen.settle(shown -> shown.contains("My palettes") && !shown.contains(shownName)));
    }

    private static void backup(Application app) throws Exception {
        String roms = System.getProperty("roms");
        File data = roms == null || roms.isEmpty() ? null : new File(roms).getAbsoluteFile();
        if (data == null || !new File(data, "Clamshell").isDirectory()) {
            System.out.println("backup: " + (data == null ? "no folder given (-Droms=DIR)" : "no Clamshell folder in " + data) + ", a temporary data folder");
            data = Files.createTempDirectory("data").toFile();
            new File(data, "Clamshell").mkdirs();
        }
        SettingsSteps.setDataFolder(app, data);
        // the games' play state as the step found it, written again at its end: the game it hides stays out of the later steps' boards otherwise
        List<Object[]> found = SettingsSteps.playState(app);
        SettingsSteps.sql(app,
                "UPDATE games SET favorite = 1, hidden = 0, playCount = playCount + 1, playTimeMs = playTimeMs + 90000 WHERE id = (SELECT MIN(id) FROM games)",
                "UPDATE games SET hidden = 1 WHERE id = (SELECT MAX(id) FROM games) AND id != (SELECT MIN(id) FROM games)");
        List<String> before = SettingsSteps.state(app);
        System.out.println("backup: settings' Library page, Back up now -> " + String.join(": ", SettingsPageSteps.backUpFromSettings(app)));
        String json = BackupSteps.latestJson(data);
        if (json != null) {
            int games = json.indexOf("\"games\":");
            int systems = json.indexOf(",\"systems\":");
            System.out.println("backup: latest.json games " + (games < 0 ? "[]" : json.substring(games + 8, systems < 0 ? json.lastIndexOf(']') + 1 : systems)));
        }
        SettingsSteps.sql(app, "UPDATE games SET favorite = 0, playCount = 0, playTimeMs = 0, hidden = 0");
        List<String> restore = SettingsPageSteps.restoreFromSettings(app);
        System.out.println("backup: cleared; settings' Library page: " + restore.get(0) + "; A again -> " + restore.get(1));
        List<String> after = SettingsSteps.state(app);
        System.out.println("backup: restored state " + after + (after.equals(before) ? " (as before)" : " (differs from " + before + ")"));
        SettingsSteps.setPlayState(app, found);
        System.out.println("backup: the games' favorites, hidden games and plays set back as the step found them");
    }

    private static void keys(Application app) throws Exception {
        String file = BackupSteps.keysFile("correct horse", "{\"steamgriddb_key\":\"sg-start\",\"igdb_client_id\":\"igdb-start\"}");
        try {
            BackupSteps.openKeys(app, file, "wrong horse");
        } catch (Exception e) {
            // KeyFileException: Kotlin declares no checked exceptions.
            System.out.println("keys: a wrong password -> " + e.getMessage());
        }
        ApiCredentials stored = BackupSteps.importKeys(app, file, "correct horse");
        System.out.println("keys: imported; stored steamgriddb_key=" + stored.steamGridDbKey + " igdb_client_id=" + stored.igdbClientId);
    }
}
