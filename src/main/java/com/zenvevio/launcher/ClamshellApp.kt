package com.zenvevio.launcher

import android.app.Application
import unnamed.LibraryManager

/** The launcher's process: creates the long-lived services once, at start. */
class ClamshellApp : Application() {
    lateinit var container: LibraryManager
        private set

    override fun onCreate() {
        super.onCreate()
        container = LibraryManager(this)
    }
}
