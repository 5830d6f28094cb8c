package com.zenvevio.launcher

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import unnamed.LibraryManager
import unnamed.SteamGridDbClient
import unnamed.ThumbnailRepository

/**
 * The Application Robolectric creates for the tests and the start (robolectric.properties): the
 * app's ClamshellApp, after what comes before it on a device. There androidx.startup initialises
 * WorkManager before Application.onCreate (the code has no Configuration.Provider); here
 * work-testing's WorkManager does. The console logo server (LibraryManager.logoBaseUrl, read when
 * the container is built) is pointed at the loopback stand-in LocalLogos.
 */
class TestClamshellApp : ClamshellApp() {
    private var workManagerReady = false

    override fun onCreate() {
        // A test that starts the app again (onCreate on the same data) keeps its WorkManager, as
        // a device keeps the enqueued work across process starts.
        if (!workManagerReady) {
            WorkManagerTestInitHelper.initializeTestWorkManager(
                this, Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
            )
            workManagerReady = true
        }
        LibraryManager.logoBaseUrl = LocalLogos.url()
        // The libretro thumbnail server: a loopback stand-in that has no system folders until a test gives it some.
        ThumbnailRepository.serverUrl = LocalLogos.url() + "libretro/"
        // SteamGridDB: the same stand-in, which has no API there (a test gives it a SteamGridDbServer).
        SteamGridDbClient.baseUrl = LocalLogos.url() + "steamgriddb/"
        super.onCreate()
    }
}
