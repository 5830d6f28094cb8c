/*
 * Walks nested settings pages with the pad's keys on Home's activity and prints each screen's
 * rows. The steps are: Library's ROM folders, one folder's page, its two-press Remove, back out to
 * the top, then Device's licenses and privacy pages. Each key press is followed by awaitRows or
 * awaitRow on a predicate, so the next press never comes before the screen it needs. The first row
 * is the header, a path joined by "›", such as "Settings › Device". The finally block closes the
 * settings view model and stops the activity.
 */
package com.zenvevio.launcher;

import android.app.Application;
import android.view.KeyEvent;
import java.util.List;
import unnamed.Encoder;
import unnamed.InputSource;
import unnamed.InputState;

/**
 * The start's settings sub-pages step (see Start): MainActivity's settings, Library, "ROM folders"
 * (the first commit's page: one row a folder), A on the first folder opens its page; "Remove"
 * pressed once asks for a second press, moving away forgets it (the user's folders stay as they
 * are). Then Device: the open-source licenses page, and the privacy page, where A on "Share
 * anonymous usage" stores it and "What's sent" shows its notice.
 */
final class StartSettingsSubpages {
    static void run(Application app) throws Exception {
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        MainActivity activity = controller.get();
        try {
            SettingsPageSteps.openSettings(app, activity);
            SettingsPageSteps.openPage(activity, "Library");
            SettingsPageSteps.awaitRow(app, "rom_folders", true);
            SettingsPageSteps.pressRowKey(app, activity, "rom_folders", KeyEvent.KEYCODE_BUTTON_A);
            // The header must end in "› ROM folders" and at least one row must follow it, so the
            // list is loaded before A is pressed.
            List<String> folders = SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).endsWith("\u203a ROM folders") && rows.size() > 1);
            System.out.println("settings subpages: " + String.join(" / ", folders));
            // A goes to the focused row, which is the first folder in the list.
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A);
            List<String> folder = SettingsPageSteps.awaitRows(activity, rows -> !rows.get(0).endsWith("\u203a ROM folders"));
            System.out.println("settings subpages: A -> " + String.join(" / ", folder));
            // This block runs only if the folder page offers a Remove row; otherwise the walk goes
            // straight to backing out.
            if (folder.stream().anyMatch(row -> row.startsWith("Remove"))) {
                SettingsPageSteps.awaitRow(app, "remove_folder", true);
                SettingsPageSteps.pressRowKey(app, activity, "remove_folder", KeyEvent.KEYCODE_BUTTON_A);
                List<String> armed = SettingsPageSteps.awaitRows(activity, rows -> rows.stream().anyMatch(row -> row.contains("Press again")));
                System.out.println("settings subpages: Remove once -> " + String.join(" / ", armed));
                // Moving focus up is what makes the page forget the first press. The count of
                // stored romRoots printed after it shows that no folder was removed.
                HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_UP);
                List<String> kept = SettingsPageSteps.awaitRows(activity, rows -> rows.stream().noneMatch(row -> row.contains("Press again")));
                System.out.println("settings subpages: up -> " + String.join(" / ", kept) + "; ROM folders stored: "
                        + SettingsPageSteps.stored(app).romRoots.size());
            }
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            System.out.println("settings subpages: B twice -> " + SettingsPageSteps.rows(activity).get(0));
            // A third B is pressed, and the walk waits for the header to be exactly "Settings"
            // before it opens Device.
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).equals("Settings"));
            SettingsPageSteps.openPage(activity, "Device");
            SettingsPageSteps.awaitRow(app, "licenses", true);
            SettingsPageSteps.pressRowKey(app, activity, "licenses", KeyEvent.KEYCODE_BUTTON_A);
            System.out.println("settings subpages: " + String.join(" / ", SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).endsWith("licenses") && rows.size() > 1)));
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            // Waits for the Device page's header before the privacy row is pressed.
            SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).equals("Settings \u203a Device"));
            SettingsPageSteps.awaitRow(app, "privacy", true);
            SettingsPageSteps.pressRowKey(app, activity, "privacy", KeyEvent.KEYCODE_BUTTON_A);
            System.out.println("settings subpages: " + String.join(" / ", SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).endsWith("Privacy") && rows.size() > 1)));
            // The value is recorded before the press so that the loop below can detect it
            // flipping.
            boolean usage = SettingsPageSteps.stored(app).usageReports;
            SettingsPageSteps.awaitRow(app, "usage_reports", true);
            SettingsPageSteps.pressRowKey(app, activity, "usage_reports", KeyEvent.KEYCODE_BUTTON_A);
            // The stored settings are polled every 20 ms for up to 10 s. If the value never flips,
            // the loop ends at the deadline and the print shows it unchanged.
            long end = System.currentTimeMillis() + 10_000;
            while (SettingsPageSteps.stored(app).usageReports == usage && System.currentTimeMillis() < end) HomeSteps.idle(20);
            System.out.println("settings subpages: Privacy: A on Share anonymous usage -> stored usageReports=" + SettingsPageSteps.stored(app).usageReports);
            SettingsPageSteps.awaitRow(app, "privacy_policy", true);
            SettingsPageSteps.pressRowKey(app, activity, "privacy_policy", KeyEvent.KEYCODE_BUTTON_A);
            List<String> notice = SettingsPageSteps.awaitRows(activity, rows -> rows.stream().anyMatch(row -> row.startsWith("No ads")));
            // The last three rows of the notice are printed, with the middle one cut to 40
            // characters. That row must have at least 40 characters, or substring throws.
            System.out.println("settings subpages: Privacy: What's sent -> " + notice.get(notice.size() - 3) + ": "
                    + notice.get(notice.size() - 2).substring(0, 40) + "... " + notice.get(notice.size() - 1));
            // A final A press on the notice screen; the finally block then closes the settings.
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A);
        } finally {
            Encoder.get(app).getSettingsViewModel().close();
            HomeSteps.stopHome(controller);
        }
    }
}
