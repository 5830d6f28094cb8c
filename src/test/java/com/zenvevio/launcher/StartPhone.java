package com.zenvevio.launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import java.util.List;
import unnamed.AccessibilityHelper;
import unnamed.AndroidApp;
import unnamed.HomeEntryEntity;
import unnamed.HomeRepository;
import unnamed.PhoneDrawerKt;

/**
 * The start's Phone step (see Start): three apps installed on the stand-in device, the drawer as
 * the phone launcher's store lists them under each drawer sort setting, one of them pinned to the
 * home grid through the store (the provider's phone/pins shows it), opened from its pin through
 * LauncherApps (the intent the device got is printed), then hidden and marked a game (apps/prefs);
 * then a double tap on the home screen with double-tap sleep off, and on without the service.
 */
final class StartPhone {
    static void run(Application app) {
        long day = 86_400_000L;
        PhoneSteps.installApp(app, "org.example.notes", "Notes", 3 * day, ApplicationInfo.CATEGORY_PRODUCTIVITY);
        PhoneSteps.installApp(app, "org.example.atlas", "atlas", 1 * day, ApplicationInfo.CATEGORY_MAPS);
        PhoneSteps.installApp(app, "org.example.blocks", "Blocks", 2 * day, ApplicationInfo.CATEGORY_GAME);
        List<AndroidApp> apps = PhoneSteps.apps(app, 3);
        for (String sort : new String[] {"ALPHABETICAL", "RECENTLY_INSTALLED"}) {
            PhoneSteps.set(app, PhoneSteps.drawerSort, sort);
            System.out.println("phone: drawer (" + PhoneSteps.prefs(app).drawerSort + "):");
            for (AndroidApp a : PhoneDrawerKt.drawerApps(apps, PhoneSteps.prefs(app).drawerSort)) {
                System.out.println("phone:   " + a.label + " (" + a.packageName + ", " + a.kind + ", installed day " + a.installedAt / day + ")");
            }
        }
        for (String row : PhoneSteps.query(app, "phone/prefs")) System.out.println("phone:   phone/prefs " + row);
        long id = PhoneSteps.pinApp(app, HomeRepository.HOME_GRID, "org.example.notes");
        System.out.println("phone: pinned org.example.notes to the home grid as entry " + id);
        for (String row : PhoneSteps.query(app, "phone/pins")) System.out.println("phone:   phone/pins " + row);
        HomeEntryEntity pin = PhoneSteps.entries(app, HomeRepository.HOME_GRID).get(0);
        System.out.println("phone: opened from its pin: " + PhoneSteps.openPin(app, pin));
        Intent intent = PhoneSteps.started(app);
        System.out.println("phone:   started " + intent + " flags 0x" + Integer.toHexString(intent.getFlags()));
        PhoneSteps.set(app, PhoneSteps.drawerSort, "RECENTLY_USED");
        apps = PhoneSteps.appsWhen(app, list -> list.stream().anyMatch(a -> a.lastOpenedAt != null));
        StringBuilder order = new StringBuilder();
        for (AndroidApp a : PhoneDrawerKt.drawerApps(apps, PhoneSteps.prefs(app).drawerSort)) order.append(' ').append(a.label);
        System.out.println("phone: drawer (RECENTLY_USED):" + order);
        PhoneSteps.hideApp(app, "org.example.atlas");
        PhoneSteps.markGame(app, "org.example.notes", true);
        for (String row : PhoneSteps.query(app, "apps/prefs")) System.out.println("phone:   apps/prefs " + row);
        while (PhoneSteps.started(app) != null) {
            // Forget the activities that earlier steps started.
        }
        System.out.println("phone: double tap, setting off, locked: " + AccessibilityHelper.sleepOnDoubleTap(app, PhoneSteps.prefs(app))
                + ", started " + PhoneSteps.started(app));
        PhoneSteps.set(app, PhoneSteps.doubleTapSleep, true);
        System.out.println("phone: double tap, setting on, service not enabled, locked: " + AccessibilityHelper.sleepOnDoubleTap(app, PhoneSteps.prefs(app))
                + ", started " + PhoneSteps.started(app));
        PhoneSteps.set(app, PhoneSteps.doubleTapSleep, false);
        PhoneSteps.forget(app);
    }
}
