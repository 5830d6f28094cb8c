package com.zenvevio.launcher

import android.app.Application
import unnamed.LibraryManager

/** The launcher's process: creates the long-lived services once, at start. */
class ClamshellApp : Application() {
    lateinit var container: LibraryManager
        private set

    /** The container, or null before onCreate made it (a content provider starts earlier). */
    val containerOrNull: LibraryManager? get() = if (::container.isInitialized) container else null

    override fun onCreate() {
        super.onCreate()
        container = LibraryManager(this)
    }
}
