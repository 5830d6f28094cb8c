/*
 * Walks the licences page first. Then, only when the database holds scanned games, it serves box
 * art for the first game from a local server, opens the cover art picker on MainActivity and
 * clicks the first region row beginning "[WOR". Finally it prints the stored cover path and its
 * media sources. Each of the two phases starts its own home activity and stops it in its finally
 * block.
 */
package com.zenvevio.launcher;

import android.app.Application;
import android.view.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import unnamed.ArtKind;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.LocalServer;

/**
 * The start's step of the rest part (see Start): the first commit's ScreenScraperProvider as a
 * source of the art picker. A ScreenScraper stand-in (stubs/unnamed/LocalServer) answers the first
 * scanned game's file with box art and the app's developer credentials are set; the step opens the
 * picker on the cover in MainActivity, prints its screen, clicks ScreenScraper's first region and
 * prints the stored cover and its source. Then the licences page of the settings (Device, "Open-source
 * licenses"): A on ES-DE, on "Console names and logos" and on "Libraries" (the credits) show their
 * notices, printed.
 */
final class StartRest {
    static void run(Application app) throws Exception {
        licences(app);
        // The licences walk still runs when there are no games. Only the art part needs them.
        if (RescanSteps.games(app).isEmpty()) {
            System.out.println("rest: no scanned game to pick art for (-Droms=DIR)");
            return;
        }
        // The first game from the database is the one both served to the server and opened in the
        // picker.
        GameEntity game = RescanSteps.games(app).get(0);
        long id = game.getId();
        File root = Files.createTempDirectory("ss").toFile();
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity activity = home.get();
        // A one-element array so the picker's close callback can change it from inside a lambda. A
        // value of 1 means the picker closed.
        int[] closed = new int[1];
        try (LocalServer server = new LocalServer(root)) {
            ScrapeSteps.serveGame(root, server, game.getFileName(), 109, game.getTitle(), "", "1990", ArtSteps.png(3));
            ScrapeSteps.useServer(app, server, "start", "start");
            System.out.println("rest: art picker opened for " + game.getSystemId() + ":" + game.getFileName() + " (ScreenScraper stand-in " + server.url() + ")");
            ArtSteps.openPicker(activity, id, ArtKind.COVER, closed);
            // Waits until some line contains "[", which is how the region rows are shown.
            List<String> screen = ArtSteps.awaitScreen(activity, s -> s.stream().anyMatch(l -> l.contains("[")));
            screen.forEach(line -> System.out.println("rest:   " + line));
            // Strips the brackets and an optional " (selected)", so "[WORLD] (selected)" becomes
            // "WORLD", the label that gets clicked.
            String first = screen.stream().map(String::trim).filter(l -> l.startsWith("[WOR")).findFirst()
                    .map(l -> l.replaceAll("^\\[|\\]( \\(selected\\))?$", "")).orElse(null);
            if (first != null) {
                ArtSteps.click(activity, first);
                // Waits until the close callback has set the counter.
                ArtSteps.awaitScreen(activity, s -> closed[0] == 1);
                System.out.println("rest: clicked ScreenScraper's [" + first + "] -> picker closed " + (closed[0] == 1));
            }
            System.out.println("rest: ScreenScraper was asked " + server.requests.size() + " time(s)");
        } finally {
            // Resets the server settings, closes the picker and stops the activity even when the
            // picker run threw.
            ScrapeSteps.reset();
            ArtSteps.closePicker();
            HomeSteps.stopHome(home);
        }
        // The game is read again so the printout shows what the picker stored, not the copy read
        // before.
        GameEntity stored = RescanSteps.games(app).get(0);
        System.out.println("rest: stored cover " + stored.getCoverPath() + ", sources " + stored.getMediaSources());
    }

    private static void licences(Application app) throws Exception {
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        MainActivity activity = home.get();
        try {
            SettingsPageSteps.openSettings(app, activity);
            SettingsPageSteps.openPage(activity, "Device");
            // Waits for the row to be shown before pressing A on it.
            SettingsPageSteps.awaitRow(app, "licenses", true);
            SettingsPageSteps.pressRowKey(app, activity, "licenses", KeyEvent.KEYCODE_BUTTON_A);
            // The page counts as open once its first row ends with "licenses" and it has more than
            // three rows.
            System.out.println("rest: " + String.join(" / ", SettingsPageSteps.awaitRows(activity, rows -> rows.get(0).endsWith("licenses") && rows.size() > 3)));
            for (String[] row : new String[][] {{"license_esde", "ES-DE"}, {"not_affiliated", "Console names and logos"}}) {
                SettingsPageSteps.awaitRow(app, row[0], true);
                SettingsPageSteps.pressRowKey(app, activity, row[0], KeyEvent.KEYCODE_BUTTON_A);
                // An index past 4 means the notice has opened above the label's row. The printout
                // runs from that label to the end.
                List<String> notice = SettingsPageSteps.awaitRows(activity, rows -> rows.indexOf(row[1]) > 4);
                System.out.println("rest: A on " + row[1] + " -> " + String.join(" / ", notice.subList(notice.indexOf(row[1]), notice.size())));
                // A second A closes the notice. The wait below holds until the label's last index
                // drops under 5.
                HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A);
                SettingsPageSteps.awaitRows(activity, rows -> rows.lastIndexOf(row[1]) < 5);
            }
            SettingsPageSteps.awaitRow(app, "license_apache", true);
            SettingsPageSteps.pressRowKey(app, activity, "license_apache", KeyEvent.KEYCODE_BUTTON_A);
            List<String> credits = SettingsPageSteps.awaitRows(activity, rows -> rows.stream().anyMatch(r -> r.startsWith("Clamshell uses these")));
            // Newlines in the credits text become " / " so it prints on one line.
            System.out.println("rest: A on Libraries -> " + credits.stream().filter(r -> r.startsWith("Clamshell uses these")).findFirst().get().replace("\n", " / "));
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A);
            SettingsPageSteps.awaitRows(activity, rows -> rows.stream().noneMatch(r -> r.startsWith("Clamshell uses these")));
        } finally {
            // The settings view model is closed before the activity stops.
            Encoder.get(app).getSettingsViewModel().close();
            HomeSteps.stopHome(home);
        }
    }
}
