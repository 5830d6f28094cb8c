package com.zenvevio.launcher;

import android.app.Application;

/** The start's Launch step (see Start). */
final class StartLaunch {
    static void run(Application app) throws Exception {
    }
}
