package com.zenvevio.launcher;

import android.app.Application;

/**
 * The start's RomM step (see Start): a stand-in RomM server (stubs/unnamed/RommServer) serves the
 * user's ROM folder as a RomM library (one platform per subfolder, one rom per file), and the
 * app's RomM client (RomSyncRepository over RommApi), given the server and token through the app's
 * credential store, syncs the platforms
 * against the app's system definitions and loads each matched platform's roms.
 */
final class StartRomm {
    static void run(Application app) throws Exception {
        RommStart.INSTANCE.run(app, System.getProperty("roms"));
    }
}
