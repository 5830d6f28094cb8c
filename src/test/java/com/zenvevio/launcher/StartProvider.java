package com.zenvevio.launcher;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The start's Provider step (see Start): queries each table of the library provider through the
 * ContentResolver, as another app would, and prints the rows; then opens the first cover that a
 * game row names. The calls run on a thread of their own, as another app's calls do.
 */
final class StartProvider {
    static final String[] TABLES = {"contract", "rom_root", "rom_roots", "download_rules", "systems",
            "games", "preferences", "playing", "recents", "theme", "library", "phone/prefs", "phone/pins",
            "apps/prefs"};

    static void run(Application app) throws Exception {
        // Other apps' calls arrive on binder threads, never on the main thread.
        ExecutorService binder = Executors.newSingleThreadExecutor();
        try {
            binder.submit(() -> {
                queryAll(app.getContentResolver());
                return null;
            }).get();
        } finally {
            binder.shutdown();
        }
    }

    private static void queryAll(ContentResolver resolver) throws Exception {
        String cover = null;
        for (String table : TABLES) {
            Uri uri = Uri.parse("content://com.zenvevio.launcher.library/" + table);
            try (Cursor c = resolver.query(uri, null, null, null, null)) {
                if (c == null) {
                    System.out.println("provider " + table + ": no cursor");
                    continue;
                }
                System.out.println("provider " + table + ": " + c.getCount() + " rows "
                        + String.join(",", c.getColumnNames()));
                while (c.moveToNext()) {
                    StringBuilder row = new StringBuilder("  ");
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        row.append(i == 0 ? "" : " | ").append(c.getString(i));
                    }
                    System.out.println(row);
                    int at = c.getColumnIndex("cover_uri");
                    if (cover == null && at >= 0 && c.getString(at) != null) cover = c.getString(at);
                }
            } catch (RuntimeException e) {
                System.out.println("provider " + table + ": " + e);
            }
        }
        if (cover == null) {
            System.out.println("provider covers: no game has a cover");
            return;
        }
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(Uri.parse(cover), "r")) {
            System.out.println("provider covers: " + cover + " opened, " + fd.getStatSize() + " bytes");
        } catch (Exception e) {
            System.out.println("provider covers: " + cover + ": " + e);
        }
    }
}
