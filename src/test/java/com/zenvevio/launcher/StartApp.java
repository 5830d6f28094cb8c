package com.zenvevio.launcher;

import android.app.Application;

/** The start's App step (see Start). */
final class StartApp {
    static void run(Application app) throws Exception {
    }
}
