package com.zenvevio.launcher

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import unnamed.LibraryManager

/**
 * The Application Robolectric creates for the tests and the start (robolectric.properties): the
 * app's ClamshellApp, after what comes before it on a device. There androidx.startup initialises
 * WorkManager before Application.onCreate (the code has no Configuration.Provider); here
 * work-testing's WorkManager does. The console logo server (LibraryManager.logoBaseUrl, read when
 * the container is built) is pointed at the loopback stand-in LocalLogos.
 */
class TestClamshellApp : ClamshellApp() {
    override fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this, Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
        LibraryManager.logoBaseUrl = LocalLogos.url()
        super.onCreate()
    }
}
