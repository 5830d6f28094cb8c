package com.zenvevio.launcher;

import android.app.Application;

/** The start's Provider step (see Start). */
final class StartProvider {
    static void run(Application app) throws Exception {
    }
}
