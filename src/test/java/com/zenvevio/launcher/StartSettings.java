/*
 * Runs four steps in a fixed order (palettes, backup, accounts, art), each printing its results as
 * "settings:", "backup:", "accounts:" or "art settings:" lines. The work is done by the
 * SettingsSteps, ScrapeSteps and AccountSteps helpers. They share the app container from
 * Encoder.get(app), so the palette, theme, games table and settings each step changes stay changed
 * for the steps after it. Only the palette import and the broken-palette decode catch their
 * errors; any other exception ends run, and the later steps are skipped.
 */
package com.zenvevio.launcher;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.ApiCredentials;
import unnamed.CredentialStore;
import unnamed.Encoder;
import unnamed.IntegrationKind;
import unnamed.IntegrationTestLine;
import unnamed.IntegrationTestReport;
import unnamed.PaletteCodec;
import unnamed.PaletteException;
import unnamed.SettingsKt;
import unnamed.Alignment;

/**
 * The start's Settings step (see Start): a palette imported (-Dpalette=FILE, else a sample),
 * listed in "My palettes", renamed, applied and read back from the library provider's theme, a
 * broken one refused, then deleted; a backup written to the data folder (-Droms=DIR when its tree
 * holds a Clamshell folder, else a temporary one), the library's state cleared and restored from
 * it; the four accounts saved and tested against their loopback stand-ins, one with a wrong password.
 */
final class StartSettings {
    /**
     * A valid palette of schema 1 with a name and two hex colours. It is imported when no
     * -Dpalette is given, and also when the given file is refused.
     */
    static final String SAMPLE = "{\"schema\":1,\"name\":\"Sunset\",\"accent\":\"#FF7A30\",\"base\":\"#3A2050\"}";

    /**
     * None of the four calls catches errors, so if the backup step throws, neither the accounts
     * step nor the art step runs.
     */
    static void run(Application app) throws Exception {
        palettes(app);
        backup(app);
        accounts(app);
        art(app);
    }

    /** The art settings page: its rows, the scrape paused, queued, resumed and stopped from them, a kind turned off. */
    private static void art(Application app) throws Exception {
        // The second argument is a callback that does nothing and returns Unit.
        unnamed.ArtSettingsController page = new unnamed.ArtSettingsController(Encoder.get(app), () -> kotlin.Unit.INSTANCE);
        System.out.println("art settings: " + String.join(" / ", SettingsSteps.artRows(page)));
        // runBlocking on the IO dispatcher waits on join until the pause job completes, so the
        // scrape is already paused when "scrape_now" is clicked.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> page.pause().join(c));
        // The lambda is the condition handed along with the click; it holds once the page lists a
        // row starting with "live:", the scrape's status row.
        SettingsSteps.clickArtRow(page, "scrape_now", () -> SettingsSteps.artRows(page).stream().anyMatch(r -> r.startsWith("live:")));
        // Only the "live:" and "stop:" rows are printed, which show the scrape that was queued
        // while paused.
        System.out.println("art settings: paused, then Download art now: " + SettingsSteps.artRows(page).stream().filter(r -> r.startsWith("live:") || r.startsWith("stop:")).collect(Collectors.toList()));
        // This condition needs both that no status row is left and that the scrape is no longer
        // paused, so "stop" has to clear the pause as well.
        SettingsSteps.clickArtRow(page, "stop", () -> SettingsSteps.artRows(page).stream().noneMatch(r -> r.startsWith("live:")) && !ScrapeSteps.paused(app));
        System.out.println("art settings: stopped; paused=" + ScrapeSteps.paused(app) + ", live rows: " + SettingsSteps.artRows(page).stream().filter(r -> r.startsWith("live:")).count());
        System.out.println("art settings: Screenshot turned off; a new settings repository reads scrape_kinds_off = "
                + SettingsSteps.turnArtKindOff(app, page, "screenshot"));
    }

    private static void palettes(Application app) throws Exception {
        String file = System.getProperty("palette");
        // A null or empty property means SAMPLE is used; otherwise the file is read as UTF-8. A
        // missing file throws from readAllBytes, which nothing here catches.
        String text = file == null || file.isEmpty() ? SAMPLE : new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        String key;
        try {
            key = SettingsSteps.importPalette(app, text);
        } catch (PaletteException e) {
            System.out.println("settings: palette " + (file == null ? "sample" : file) + " refused: " + e.getMessage());
            // If SAMPLE is refused too, this second PaletteException propagates out of run.
            key = SettingsSteps.importPalette(app, SAMPLE);
        }
        System.out.println("settings: palette imported as " + key + "; My palettes: " + SettingsSteps.myPalettes(app));
        SettingsSteps.renamePalette(app, key, "Start palette");
        SettingsSteps.applyPalette(app, key);
        // themeRow returns the provider's "dark" theme row as a map from column name to value. It
        // is read after the rename and the apply, so it shows both.
        Map<String, String> dark = SettingsSteps.themeRow(app, "dark");
        System.out.println("settings: renamed and applied; provider theme (dark): " + dark.get("theme_id") + " \"" + dark.get("theme_name")
                + "\" background " + dark.get("background") + " accent " + dark.get("accent") + " surface " + dark.get("surface"));
        try {
            // The accent "#12" is too short to be a full hex colour. The line is printed only if
            // decode throws PaletteException; if decode returns, nothing is printed and the step
            // goes on.
            PaletteCodec.INSTANCE.decode("{\"schema\":1,\"name\":\"Broken\",\"accent\":\"#12\"}");
        } catch (PaletteException e) {
            System.out.println("settings: a broken palette is refused: " + e.getMessage());
        }
        SettingsSteps.deletePalette(app, key);
        // theme_id is read again after the delete to show which theme the provider reports now.
        System.out.println("settings: deleted; My palettes: " + SettingsSteps.myPalettes(app) + ", theme now " + SettingsSteps.themeRow(app, "dark").get("theme_id"));
    }

    private static void backup(Application app) throws Exception {
        String roms = System.getProperty("roms");
        File data = roms == null || roms.isEmpty() ? null : new File(roms).getAbsoluteFile();
        if (data != null) {
            SettingsSteps.setDataFolder(app, data);
        }
        // The || short-circuits, so backUp is only tried when a folder was given. A false result
        // is reported as "no Clamshell folder", and a temporary data folder holding a Clamshell
        // subfolder replaces it.
        if (data == null || !SettingsSteps.backUp(app)) {
            System.out.println("backup: " + (data == null ? "no folder given (-Droms=DIR)" : "no Clamshell folder in " + data) + ", a temporary data folder");
            data = Files.createTempDirectory("data").toFile();
            new File(data, "Clamshell").mkdirs();
            SettingsSteps.setDataFolder(app, data);
        }
        // What the game menus and the settings would set (those screens are not built): the first
        // game a favorite with play time, the labels on top.
        SettingsSteps.sql(app, "UPDATE games SET favorite = 1, playTimeMs = playTimeMs + 60000 WHERE id = (SELECT MIN(id) FROM games)");
        // The labels move away from AUTO here so that the restore's effect on them can be seen
        // after they are cleared back to AUTO.
        setLabels(app, Alignment.TOP);
        List<String> before = SettingsSteps.state(app);
        System.out.println("backup: state " + before + ", labels " + SettingsSteps.labelPosition(app));
        System.out.println("backup: written " + SettingsSteps.backUp(app) + ": " + backups(data));
        // This resets these columns on every game, including ones this step never set, so the
        // restore has to bring back all of them.
        SettingsSteps.sql(app, "UPDATE games SET favorite = 0, playCount = 0, playTimeMs = 0, hidden = 0, emulatorOverride = NULL");
        setLabels(app, Alignment.AUTO);
        System.out.println("backup: cleared, state " + SettingsSteps.state(app) + ", labels " + SettingsSteps.labelPosition(app));
        System.out.println("backup: restore: " + SettingsSteps.restoreLatest(app));
        List<String> after = SettingsSteps.state(app);
        // The two state lists are compared element by element with List.equals.
        System.out.println("backup: restored state " + after + ", labels " + SettingsSteps.labelPosition(app)
                + (after.equals(before) ? " (as before)" : " (differs from before)"));
    }

    private static void setLabels(Application app, Alignment position) throws Exception {
        // runBlocking bridges to the suspending setter and blocks until it returns, so the next
        // labelPosition read sees the new value.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                SettingsKt.setLabelPosition(Encoder.get(app).getSettingsRepository(), position, continuation));
    }

    private static List<String> backups(File data) throws Exception {
        try (Stream<Path> files = Files.walk(data.toPath())) {
            // The whole tree is walked, keeping .json files whose parent folder is named "backup"
            // and printing them sorted by relative path. For example, DATA/a/backup/b.json prints
            // as "a/backup/b.json (123 bytes)". The try-with-resources closes the directory
            // handles that Files.walk holds open.
            return files.filter(p -> p.getParent() != null && p.getParent().getFileName().toString().equals("backup")
                    && p.toString().endsWith(".json")).map(p -> data.toPath().relativize(p) + " (" + p.toFile().length() + " bytes)")
                    .sorted().collect(Collectors.toList());
        }
    }

    private static void accounts(Application app) throws Exception {
        // AccountSteps lives in a fresh temporary folder, and the try-with-resources closes it
        // after the test. Its getRomm().url() supplies the RomM address.
        try (AccountSteps steps = new AccountSteps(Files.createTempDirectory("accounts").toFile())) {
            // ScreenScraper is given the password "wrong", so its line reports a failure while the
            // other three accounts carry working values.
            IntegrationTestReport report = steps.saveAndTest(app, List.of(
                    AccountSteps.config(IntegrationKind.STEAMGRIDDB, new Pair<>("steamgriddb_key", "sg-key")),
                    AccountSteps.config(IntegrationKind.SCREENSCRAPER, new Pair<>("screenscraper_user", "player1"), new Pair<>("screenscraper_password", "wrong")),
                    AccountSteps.config(IntegrationKind.IGDB, new Pair<>("igdb_client_id", "igdb-client"), new Pair<>("igdb_client_secret", "secret")),
                    AccountSteps.config(IntegrationKind.ROMM, new Pair<>("romm_url", steps.getRomm().url()), new Pair<>("romm_token", "romm-token"))),
                    Collections.emptySet(), new HashSet<>());
            for (IntegrationTestLine line : report.getLines()) {
                // Multi-line results are joined with " / " so that each account prints on a single
                // line.
                System.out.println("accounts: " + line.getName() + ": " + line.getResult().replace("\n", " / "));
            }
            // The credentials are read back from the store after saveAndTest, showing which of the
            // entered values were stored.
            ApiCredentials stored = CredentialStore.Companion.forContext(app).getCredentials().getValue();
            System.out.println("accounts: stored steamgriddb_key=" + stored.steamGridDbKey + " screenscraper_user=" + stored.screenScraperUser
                    + " igdb_client_id=" + stored.igdbClientId + " romm_url=" + stored.rommUrl);
        }
    }
}
