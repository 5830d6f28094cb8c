package com.zenvevio.launcher;

import android.app.Application;

/** The start's Rescan step (see Start). */
final class StartRescan {
    static void run(Application app) throws Exception {
    }
}
