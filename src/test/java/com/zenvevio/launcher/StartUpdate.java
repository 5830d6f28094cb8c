package com.zenvevio.launcher;

import android.app.Application;

/** The start's Update step (see Start). */
final class StartUpdate {
    static void run(Application app) throws Exception {
    }
}
