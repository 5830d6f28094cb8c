package com.zenvevio.launcher;

import android.app.Application;
import android.view.KeyEvent;
import java.util.List;
import unnamed.Encoder;
import unnamed.InputSource;
import unnamed.InputState;

/**
 * The start's ROM folders step (see Start): MainActivity's settings, Library, "ROM folders" (the
 * first commit's page: one row a folder), A on the first folder opens its page; "Remove" pressed
 * once asks for a second press, moving away forgets it (the user's folders stay as they are).
 */
final class StartSettingsFolders {
    static void run(Application app) throws Exception {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        MainActivity activity = controller.get();
        try {
            SettingsPageSteps.openSettings(app, activity);
            SettingsPageSteps.openPage(activity, "Library");
            SettingsPageSteps.pressRowKey(app, activity, "rom_folders", KeyEvent.KEYCODE_BUTTON_A);
            List<String> folders = SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).endsWith("\u203a ROM folders") && rows.size() > 1);
            System.out.println("settings folders: " + String.join(" / ", folders));
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A);
            List<String> folder = SettingsPageSteps.awaitRows(activity, rows -> !rows.get(0).endsWith("\u203a ROM folders"));
            System.out.println("settings folders: A -> " + String.join(" / ", folder));
            if (folder.stream().anyMatch(row -> row.startsWith("Remove"))) {
                SettingsPageSteps.pressRowKey(app, activity, "remove_folder", KeyEvent.KEYCODE_BUTTON_A);
                List<String> armed = SettingsPageSteps.awaitRows(activity, rows -> rows.stream().anyMatch(row -> row.contains("Press again")));
                System.out.println("settings folders: Remove once -> " + String.join(" / ", armed));
                HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_UP);
                List<String> kept = SettingsPageSteps.awaitRows(activity, rows -> rows.stream().noneMatch(row -> row.contains("Press again")));
                System.out.println("settings folders: up -> " + String.join(" / ", kept) + "; ROM folders stored: "
                        + SettingsPageSteps.stored(app).romRoots.size());
            }
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            System.out.println("settings folders: B twice -> " + SettingsPageSteps.rows(activity).get(0));
        } finally {
            Encoder.get(app).getSettingsViewModel().close();
            HomeSteps.stopHome(controller);
        }
    }
}
