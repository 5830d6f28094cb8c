/*
 * Drives MainActivity's settings screen only through key presses on Home's activity, printing what
 * each page shows. The flow is: open settings, list every page, change five rows, work the art
 * page, then the accounts page, then B. Each change is confirmed by comparing the stored
 * AppSettings before and after the press. A finally block closes the settings view model and stops
 * the activity even when a step throws.
 */
package com.zenvevio.launcher;

import android.app.Application;
import android.view.KeyEvent;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import unnamed.Encoder;
import unnamed.InputSource;
import unnamed.InputState;

/**
 * The start's Settings pages step (see Start): MainActivity's settings screen opened over Home,
 * every page printed with its rows' values, one row changed on each page that has one with the
 * pad (each change read back by a new settings repository), the art page's scrape started,
 * paused and stopped from its rows, and one account typed, saved and tested against its loopback
 * stand-in.
 */
final class StartSettingsPages {
    static void run(Application app) throws Exception {
        // This runs before startHome, so the activity is created with the gamepad already set as
        // the input source.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = HomeSteps.startHome(app);
        MainActivity activity = controller.get();
        try {
            List<String> list = SettingsPageSteps.openSettings(app, activity);
            System.out.println("settings pages: " + String.join(" / ", list));
            for (Map.Entry<String, List<String>> page : SettingsPageSteps.visitPages(activity).entrySet()) {
                System.out.println("settings pages: " + page.getKey() + ": " + String.join(" / ", page.getValue()));
            }
            // Rows that toggle are changed with A, and rows that pick from choices with
            // DPAD_RIGHT. The last argument names the stored AppSettings field that has to change.
            change(app, activity, "Library", "Back up automatically", KeyEvent.KEYCODE_BUTTON_A, "autoBackup");
            change(app, activity, "Look", "Home on", KeyEvent.KEYCODE_DPAD_RIGHT, "browseScreen");
            change(app, activity, "Sound", "Launch sound", KeyEvent.KEYCODE_BUTTON_A, "launchSound");
            change(app, activity, "Screens", "Swap screens", KeyEvent.KEYCODE_BUTTON_A, "swapScreens");
            change(app, activity, "Device", "Performance", KeyEvent.KEYCODE_DPAD_RIGHT, "performanceTier");
            art(app, activity);
            accounts(app, activity);
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
            // The settings view model's open flag is read directly after B, instead of from the
            // screen.
            System.out.println("settings pages: B -> the settings " + (Encoder.get(app).getSettingsViewModel().state.getValue().getOpen() ? "stay open" : "closed"));
        } finally {
            // Closing in finally leaves the settings view model closed even after a failure,
            // alongside stopping the activity.
            Encoder.get(app).getSettingsViewModel().close();
            HomeSteps.stopHome(controller);
        }
    }

    /** Changes the row [title] of [page] with [key]; prints the row before and after and the stored field. */
    private static void change(Application app, MainActivity activity, String page, String title, int key, String field) throws Exception {
        // Taken before the key press; the wait condition below compares against it.
        unnamed.AppSettings before = SettingsPageSteps.stored(app);
        // The condition holds once the stored field no longer equals its value in the snapshot
        // taken before the press. Values are compared with equals, so field results of any type
        // work.
        List<String> after = SettingsPageSteps.changeRow(app, activity, page, title, key, s -> !SettingsPageSteps.field(s, field).equals(SettingsPageSteps.field(before, field)));
        // The row line is matched by its title followed by a space; "(not shown)" is printed when
        // no such line is left.
        String row = after.stream().filter(l -> l.startsWith(title + " ")).findFirst().orElse("(not shown)");
        System.out.println("settings pages: " + page + ": " + title + " " + SettingsPageSteps.field(before, field) + " -> row \"" + row
                + "\", stored " + field + "=" + SettingsPageSteps.field(SettingsPageSteps.stored(app), field));
    }

    private static void art(Application app, MainActivity activity) {
        SettingsPageSteps.openPage(activity, "Art");
        SettingsPageSteps.pressRow(app, activity, "Download art now", KeyEvent.KEYCODE_BUTTON_A);
        // awaitRow with true waits for the "live" status row that the download adds.
        System.out.println("settings pages: Art: download now -> " + SettingsPageSteps.awaitRow(app, "live", true));
        // Pressing the status row itself toggles the pause; the next line prints scrape_paused to
        // show it.
        SettingsPageSteps.pressRowKey(app, activity, "live", KeyEvent.KEYCODE_BUTTON_A);
        System.out.println("settings pages: Art: the status row pressed -> scrape_paused=" + ScrapeSteps.paused(app) + ", " + SettingsPageSteps.awaitRow(app, "live", true));
        SettingsPageSteps.pressRowKey(app, activity, "stop", KeyEvent.KEYCODE_BUTTON_A);
        // awaitRow with false waits until the status row is gone after stop.
        System.out.println("settings pages: Art: stop -> status row " + SettingsPageSteps.awaitRow(app, "live", false) + ", scrape_paused=" + ScrapeSteps.paused(app));
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
    }

    private static void accounts(Application app, MainActivity activity) throws Exception {
        // The AccountSteps object is opened only so that its services answer the tests below;
        // leaving the try closes it.
        try (AccountSteps steps = new AccountSteps(Files.createTempDirectory("accounts").toFile())) {
            SettingsPageSteps.openPage(activity, "Accounts");
            SettingsPageSteps.typeInto(app, activity, "igdb_client_id", "igdb-client");
            SettingsPageSteps.typeInto(app, activity, "igdb_client_secret", "s");
            SettingsPageSteps.pressRowKey(app, activity, "test_igdb", KeyEvent.KEYCODE_BUTTON_A);
            System.out.println("settings pages: Accounts: IGDB save and test -> " + SettingsPageSteps.awaitDetail(app, "test_igdb"));
            // The wrong SteamGridDB key makes this test report a failure next to the passing IGDB
            // test.
            SettingsPageSteps.typeInto(app, activity, "steamgriddb_key", "wrong-key");
            SettingsPageSteps.pressRowKey(app, activity, "test_steamgriddb", KeyEvent.KEYCODE_BUTTON_A);
            System.out.println("settings pages: Accounts: SteamGridDB with a wrong key -> " + SettingsPageSteps.awaitDetail(app, "test_steamgriddb"));
            // Reading the store after the test press shows that the typed client id was saved.
            System.out.println("settings pages: Accounts: CredentialStore igdb_client_id=" + unnamed.CredentialStore.forContext(app).getCredentials().getValue().igdbClientId);
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B);
        }
    }
}
