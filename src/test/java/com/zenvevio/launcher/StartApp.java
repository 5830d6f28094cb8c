/*
 * Prints, under Robolectric, what the ClamshellApp's container set up: whether it is the same
 * instance Encoder returns, the unique work it scheduled, its ready, device, lock and tier state,
 * and each named service read through its getter by reflection. It then prints the library
 * database, a settings round trip, and the battery and scope state. It blocks on awaitStartup
 * first, so the reads after it see the state that startup left. With any other Application class
 * it prints one line and returns.
 */
package com.zenvevio.launcher;

import android.app.Application;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.Alignment;
import unnamed.AppSettings;
import unnamed.Encoder;
import unnamed.SettingsExporter;
import unnamed.SettingsKt;
import unnamed.LibraryManager;

/** The start's App step (see Start): the Application and the services its container started. */
final class StartApp {
    static void run(Application app) throws Exception {
        // Every later read goes through ClamshellApp.getContainer, so with another Application
        // class the step can only report that and stop.
        if (!(app instanceof ClamshellApp)) {
            System.out.println("app: the Application is " + app.getClass().getName() + ", not ClamshellApp");
            return;
        }
        LibraryManager c = ((ClamshellApp) app).getContainer();
        System.out.println("app: ClamshellApp created its container " + c.getClass().getSimpleName()
                + (c == Encoder.get(app) ? " (one instance, reached through Encoder/Layout2/AppGraph)" : " (NOT the same instance!)"));
        // Waits (at most five seconds, as the code does) until the startup tasks report ready.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> c.awaitStartup(cont));
        // Only the first WorkInfo of each unique work name is printed, and an empty list prints
        // "nothing". The delay uses integer division, so 90000 ms prints as 1 min.
        for (String name : new String[] {"defs-update", "diagnostics-usage"}) {
            java.util.List<androidx.work.WorkInfo> work =
                    androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            System.out.println("app: startup scheduled " + name + ": " + (work.isEmpty() ? "nothing"
                    : work.get(0).getState() + ", network " + work.get(0).getConstraints().getRequiredNetworkType()
                    + ", delay " + work.get(0).getInitialDelayMillis() / 60000 + " min"));
        }
        System.out.println("app: console logo server " + LibraryManager.logoBaseUrl + " (loopback stand-in)");
        System.out.println("app: ready=" + c.getReadyState().getValue()
                + ", settings read=" + (c.getSettingsState().getValue() != null));
        System.out.println("app: device tier " + c.getDeviceProfile().getTier() + " (" + c.getDeviceProfile().getReason()
                + ", " + String.format("%.1f", c.getDeviceProfile().getRamGb()) + " GB, chip " + c.getDeviceProfile().getSoc() + ")");
        System.out.println("app: lock " + c.getLockState().getValue().getClass().getSimpleName()
                + ", tier setting resolves to " + c.getTierState().getValue());
        String[] started = {
            "settingsRepository", "gameLibrary", "catalog", "logoClient", "coverStore", "systemAccess", "accessMonitor",
            "captureSession", "playSessions", "controllers", "inputRouter", "soundPlayer", "batteryMonitor",
            "onboarding", "debouncer", "systemShortcuts", "appService", "artDownloader", "backdropStore",
            "homeWidgets", "clockFace", "clockRenderer", "events", "navigation", "iconLoader",
        };
        StringBuilder names = new StringBuilder();
        for (String name : started) {
            // Builds the getter name from the property name, for example "gameLibrary" becomes
            // "getGameLibrary". getMethod throws NoSuchMethodException when no such public getter
            // exists, which ends the step.
            String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            Object service = LibraryManager.class.getMethod(getter).invoke(c);
            // A null service is listed as "(missing)" instead of failing, so one absent service
            // does not hide the rest of the list.
            names.append(service != null ? name : name + "(missing)").append(' ');
        }
        System.out.println("app: services started: " + names.toString().trim());
        System.out.println("app: library database " + c.getGameLibrary().getDatabase().getOpenHelper().getDatabaseName()
                + " open=" + c.getGameLibrary().getDatabase().isOpen());
        // A setting written through the container's settings reads back from a new repository.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                SettingsKt.setLabelPosition(c.getSettingsRepository(), Alignment.TOP, cont));
        // FlowKt.first takes only the first value emitted by a separate SettingsExporter's
        // settings flow. runBlocking waits for it, so the position printed below is what that
        // fresh reader sees after the write above.
        AppSettings again = (AppSettings) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                FlowKt.first(new SettingsExporter(app).getSettings(), cont));
        System.out.println("app: wrote label position TOP, a new settings repository reads " + SettingsKt.getLabelPosition(again));
        // isActive on the scope's context reports whether the container's coroutine scope is still
        // running after everything above.
        System.out.println("app: battery " + c.getBatteryMonitor().getLevel().getValue() + "%, scope active="
                + kotlinx.coroutines.JobKt.isActive(c.getScope().getCoroutineContext()));
    }
}
