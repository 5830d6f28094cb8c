package com.zenvevio.launcher;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.util.List;
import java.util.Map;
import unnamed.WhatsNewHelper;

/**
 * The start's Setup step (see Start): the non-UI parts of the first-run flow on -Droms=DIR. The
 * What's new check of a fresh install, the folder step's tree (the system folder picker answered
 * with DIR through stubs/LocalDocumentsProvider) with its grant persisted, the systems' game
 * folders the container's scanner finds in it, the emulator status per system from the package
 * manager and the shipped definitions, and What's new after an update, shown once.
 */
final class StartSetup {
    static void run(Application app) throws Exception {
        System.out.println("setup: What's new on a fresh install -> " + quote(SetupSteps.whatsNew(app))
                + ", seen version stored: " + app.getSharedPreferences("whats_new", 0).getAll());
        String roms = System.getProperty("roms");
        if (roms != null && !roms.isEmpty() && new File(roms).isDirectory()) {
            File dir = new File(roms).getAbsoluteFile();
            Uri tree = SetupSteps.pickFolder(app, dir);
            System.out.println("setup: folder picker answered with " + tree);
            System.out.println("setup: persisted grants " + SetupSteps.persisted(app));
            Map<String, List<String>> games = SetupSteps.gamesBySystem(app, tree);
            if (games.isEmpty()) {
                System.out.println("setup: no system folder with games in " + dir.getName());
            }
            for (Map.Entry<String, List<String>> e : games.entrySet()) {
                System.out.println("setup: game folder of " + e.getKey() + ": " + e.getValue().size() + " games " + e.getValue());
            }
        } else {
            System.out.println("setup: no folder given (-Droms=DIR), no folder step");
        }
        System.out.println("setup: emulators per system " + SetupSteps.emulatorStatus(app));
        List<String> gba = SetupSteps.emulatorPackages(app, "gba");
        if (!gba.isEmpty()) {
            SetupSteps.installApp(app, gba.get(0));
            System.out.println("setup: installed " + gba.get(0) + " before the setup's walk");
        }
        Uri picked = roms != null && !roms.isEmpty() && new File(roms).isDirectory() ? SetupSteps.pickFolder(app, new File(roms).getAbsoluteFile()) : null;
        // The walk stops before the scan: the Rescan step scans this folder next, from an empty
        // library (SetupFlowJobTest walks the scan and the steps after it).
        SetupSteps.walkSetup(app, picked, false, line -> {
            System.out.println(line);
            return kotlin.Unit.INSTANCE;
        });
        List<String> packages = SetupSteps.emulatorPackages(app, "gba");
        if (!packages.isEmpty()) {
            SetupSteps.installApp(app, packages.get(0));
            System.out.println("setup: after installing " + packages.get(0) + ": " + SetupSteps.emulatorStatus(app));
        }

        // An update over an older version. The first commit ships no whats-new.txt: the check
        // finds no notes and marks this version seen.
        SetupSteps.markUpdated(app);
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit();
        System.out.println("setup: What's new after an update, no notes file -> " + quote(SetupSteps.whatsNew(app))
                + ", seen " + app.getSharedPreferences("whats_new", 0).getAll());
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit();
        Context withNotes = SetupSteps.withNotes(app, "## " + WhatsNewHelper.getVersionName() + "\n\n- (notes file given by the start)\n");
        System.out.println("setup: What's new after an update, with a notes file -> " + quote(SetupSteps.whatsNew(withNotes)));
        WhatsNewHelper.markWhatsNewSeen(withNotes);
        System.out.println("setup: dismissed (seen " + app.getSharedPreferences("whats_new", 0).getAll()
                + "), checked again -> " + quote(SetupSteps.whatsNew(withNotes)));
    }

    private static String quote(String notes) {
        return notes == null ? "none" : "\"" + notes.replace("\n", "\\n") + "\"";
    }
}
