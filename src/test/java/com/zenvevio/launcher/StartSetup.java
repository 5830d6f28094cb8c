package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import unnamed.WhatsNewHelper;

/**
 * The start's Setup step (see Start), on the app's fresh data: What's new on a fresh install, then
 * the first-run setup that MainActivity shows, walked on its screen with the pad's keys
 * (SetupSteps.walkScreens): each step's screen as text, the folder step's system folder picker
 * answered with -Droms=DIR (served by stubs/LocalDocumentsProvider), the data folder, the scan, the
 * look and emulator steps, the home step's "next" that finishes the setup; then the same activity's
 * home screen with the scanned games; then What's new after an update, shown once.
 */
final class StartSetup {
    static void run(Application app) throws Exception {
        System.out.println("setup: What's new on a fresh install -> " + quote(SetupSteps.whatsNew(app))
                + ", seen version stored: " + app.getSharedPreferences("whats_new", 0).getAll());
        String roms = System.getProperty("roms");
        if (roms != null && !roms.isEmpty() && new File(roms).isDirectory()) {
            File dir = new File(roms).getAbsoluteFile();
            System.out.println("setup: emulators per system " + SetupSteps.emulatorStatus(app));
            List<String> gba = SetupSteps.emulatorPackages(app, "gba");
            if (!gba.isEmpty()) {
                SetupSteps.installApp(app, gba.get(0));
                System.out.println("setup: installed " + gba.get(0) + " before the setup");
            }
            ActivityController<MainActivity> controller = SetupSteps.walkScreens(app, dir, line -> {
                System.out.println(line);
                return kotlin.Unit.INSTANCE;
            });
            if (controller != null) {
                // The walk finished the setup with the home step's "next": the same activity shows Home
                HomeSteps.awaitBoard(app, RescanSteps.systems(app));
                for (String line : HomeSteps.screen(controller.get())) System.out.println("setup: home | " + line);
                HomeSteps.stopHome(controller);
                // The restored backup may turn device access on while no root shell is there; the
                // Device step turns it on itself, with its stand-in shell (the app probes the shell
                // on each change to on)
                SetupSteps.deviceAccessOff(app);
                // The later steps press A to confirm, as on the default layout
                SetupSteps.confirmWithA(app);
                System.out.println("setup: the pad's layout set back to A confirms for the later steps");
            }
        } else {
            System.out.println("setup: no folder given (-Droms=DIR), the setup is not walked");
        }

        // An update over an older version. The first commit ships no whats-new.txt: the check
        // finds no notes and marks this version seen.
        SetupSteps.markUpdated(app);
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit();
        System.out.println("setup: What's new after an update, no notes file -> " + quote(SetupSteps.whatsNew(app))
                + ", seen " + app.getSharedPreferences("whats_new", 0).getAll());
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit();
        SetupSteps.addNotes(app, "## " + WhatsNewHelper.getVersionName() + "\n\n- (notes file given by the start)\n");
        for (int i = 0; i < 2; i++) {
            SetupSteps.newProcess();
            ActivityController<MainActivity> home = HomeSteps.startHome(app);
            for (int t = 0; t < 40 && SetupSteps.dialog() == null; t++) HomeSteps.idle(50);
            List<String> dialog = SetupSteps.dialog();
            System.out.println("setup: What's new after an update, with a notes file, MainActivity started (" + (i + 1) + ") -> "
                    + (dialog == null ? "no dialog" : "dialog " + quote(String.join(" | ", dialog))));
            if (dialog != null) {
                SetupSteps.clickDialog();
                System.out.println("setup: dialog dismissed, seen " + app.getSharedPreferences("whats_new", 0).getAll());
            }
            HomeSteps.stopHome(home);
        }
    }

    private static String quote(String notes) {
        return notes == null ? "none" : "\"" + notes.replace("\n", "\\n") + "\"";
    }
}
