/*
 * Runs the launch step against the shared app: it installs each defined emulator's first app,
 * scans the folder given as -Droms, and starts LaunchGameActivity once per scanned game. Each
 * result and the intent it started are printed, and a launch answered with switch_needed is
 * repeated with confirm_switch. Fixed bad ids then go to LaunchGameActivity and
 * OpenFolderActivity. Last, it reads the shared PlaySessionTracker before and after HOME_SHOWN
 * broadcasts, and again once the main looper has run past the tracker's end delay.
 */
package com.zenvevio.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.zenvevio.launcher.integration.LaunchGameActivity;
import com.zenvevio.launcher.integration.OpenFolderActivity;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import unnamed.EmulatorDef;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.NowPlaying;
import unnamed.PlaySessionTracker;

/**
 * The start's Launch step (see Start): with the emulators the app's definitions name made known
 * to the package manager, scans -Droms=DIR and asks LaunchGameActivity to launch each game found,
 * as another app does; prints the emulator intent each launch started and the result. Then a bad and an unknown game_id, OpenFolderActivity with
 * an unknown folder, and HOME_SHOWN on the running game's display.
 */
final class StartLaunch {
    static void run(Application app) throws Exception {
        // The device has the emulators installed: the first app of each emulator the definitions name.
        for (EmulatorDef emulator : LaunchSteps.definedEmulators(app)) {
            // Takes the first app of each emulator, so every definition must list at least one
            // app; an empty list throws IndexOutOfBoundsException here.
            LaunchSteps.installApp(app, emulator.getApps().get(0));
            System.out.println("launch: emulator " + emulator.getName() + " installed as " + emulator.getApps().get(0).packageName);
        }
        String roms = System.getProperty("roms");
        List<GameEntity> games = Collections.emptyList();
        // With no roms property, or an empty one, the game list stays empty and no game is
        // launched. The fixed-id launches and the tracker checks below still run.
        if (roms == null || roms.isEmpty()) {
            System.out.println("launch: no folder given (-Droms=DIR), no game to launch");
        } else {
            // Made absolute so the printed folder is a full path whatever the working directory
            // is.
            File dir = new File(roms).getAbsoluteFile();
            games = LaunchSteps.scanLibrary(app, dir);
            System.out.println("launch: " + dir + " scanned: " + games.size() + " games");
        }
        for (GameEntity game : games) {
            LaunchGameActivity activity = LaunchSteps.run(LaunchGameActivity.class, extras("game_id", game.getId()));
            System.out.println("launch: game_id=" + game.getId() + " " + game.getSystemId() + " \"" + game.getTitle() + "\" -> " + result(activity));
            // result() builds a string like "RESULT_CANCELED reason=switch_needed
            // running_title=...", so this match only sees the reason the activity put in its
            // result intent.
            if (result(activity).contains("switch_needed")) {
                // The caller asked its user and agrees to quit the running game.
                Map<String, Object> confirmed = extras("game_id", game.getId());
                confirmed.put("confirm_switch", true);
                activity = LaunchSteps.run(LaunchGameActivity.class, confirmed);
                System.out.println("launch: game_id=" + game.getId() + " confirm_switch=true -> " + result(activity));
            }
            // getNextStartedActivity removes the intent it returns. After a confirmed switch,
            // activity is the second run, so this reads the intent that run started.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                // An intent without a component is implicit, so its target package is printed
                // instead.
                System.out.println("launch:   started " + (started.getComponent() != null ? started.getComponent().flattenToShortString() : "package " + started.getPackage()) + " " + started.getAction()
                        + " data=" + started.getDataString() + " extras=" + extrasOf(started));
            }
        }
        // The id is passed as a String, not a long, to show how the activity answers an id of the
        // wrong type.
        System.out.println("launch: game_id=\"x1\" -> " + result(LaunchSteps.run(LaunchGameActivity.class, extras("game_id", "x1"))));
        System.out.println("launch: game_id=987654321 -> " + result(LaunchSteps.run(LaunchGameActivity.class, extras("game_id", 987654321L))));
        System.out.println("launch: open folder_id=424242 -> " + result(LaunchSteps.run(OpenFolderActivity.class, extras("folder_id", 424242L))));

        PlaySessionTracker tracker = Encoder.get(app).getPlaySessions();
        NowPlaying playing = tracker.nowPlaying.getValue();
        System.out.println("launch: now playing " + (playing == null ? "nothing" : "\"" + playing.game.getTitle() + "\" in " + playing.emulatorLabel));
        LaunchSteps.sendHomeShown(app, extras("display_id", -1));
        System.out.println("launch: HOME_SHOWN display_id=-1 -> displays showing Home " + tracker.foregroundDisplay.getValue());
        LaunchSteps.sendHomeShown(app, extras("display_id", 0));
        System.out.println("launch: HOME_SHOWN display_id=0 -> displays showing Home " + tracker.foregroundDisplay.getValue());
        // Idles one millisecond past END_DELAY_MS, so a task delayed by exactly that amount has
        // surely run before nowPlaying is read again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaySessionTracker.END_DELAY_MS + 1));
        playing = tracker.nowPlaying.getValue();
        // Integer division: a delay of 1500 ms would print as 1 s.
        System.out.println("launch: " + PlaySessionTracker.END_DELAY_MS / 1000 + " s later, now playing "
                + (playing == null ? "nothing" : "\"" + playing.game.getTitle() + "\""));
    }

    /**
     * Any result code other than RESULT_OK is labelled RESULT_CANCELED. The reason is "null" when
     * there is no result intent, and running_title is added only when that extra is present.
     */
    private static String result(Activity activity) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        if (shadow.getResultCode() == Activity.RESULT_OK) return "RESULT_OK";
        Intent data = shadow.getResultIntent();
        return "RESULT_CANCELED reason=" + (data == null ? null : data.getStringExtra("reason"))
                + (data != null && data.hasExtra("running_title") ? " running_title=" + data.getStringExtra("running_title") : "");
    }

    /**
     * Returns a mutable HashMap so callers can add more keys, as confirm_switch is added before
     * the second launch.
     */
    private static Map<String, Object> extras(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Package-private so other steps can print a started intent the same way. Null extras give
     * "{}". Keys follow the Bundle's keySet order, so one pair prints as "{game_id=5}".
     */
    static String extrasOf(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return "{}";
        StringBuilder sb = new StringBuilder("{");
        for (String key : extras.keySet()) {
            // The length is more than 1 only after the first pair, so commas go between pairs and
            // never before the first.
            if (sb.length() > 1) sb.append(", ");
            sb.append(key).append('=').append(extras.get(key));
        }
        return sb.append('}').toString();
    }
}
